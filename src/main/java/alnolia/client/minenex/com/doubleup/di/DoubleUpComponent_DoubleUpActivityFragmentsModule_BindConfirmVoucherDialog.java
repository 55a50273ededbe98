/*
 * Makes ConfirmDialog injectable through Dagger's Android injection: the module binds the dialog's
 * subcomponent factory into the class-keyed AndroidInjector factory map, and each injection runs
 * through a new fragment-scoped subcomponent.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed.ConfirmDialog;

@Module(
    subcomponents =
        DoubleUpComponent_DoubleUpActivityFragmentsModule_BindConfirmVoucherDialog.ConfirmDialogSubcomponent.class
)
public abstract class DoubleUpComponent_DoubleUpActivityFragmentsModule_BindConfirmVoucherDialog {
  private DoubleUpComponent_DoubleUpActivityFragmentsModule_BindConfirmVoucherDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmDialogSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ConfirmDialogSubcomponent extends AndroidInjector<ConfirmDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmDialog> {}
  }
}
