/*
 * Lets Dagger inject ConfirmVoucherTwoFaFragment: the module contributes its subcomponent factory
 * to the class-keyed map of AndroidInjector factories, and each injection builds a new
 * subcomponent to supply the fragment's members.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed.ConfirmVoucherTwoFaFragment;

@Module(
    subcomponents =
        DoubleUpComponent_DoubleUpActivityFragmentsModule_BindConfirmVoucherTwoFaFragment.ConfirmVoucherTwoFaFragmentSubcomponent.class
)
public abstract class DoubleUpComponent_DoubleUpActivityFragmentsModule_BindConfirmVoucherTwoFaFragment {
  private DoubleUpComponent_DoubleUpActivityFragmentsModule_BindConfirmVoucherTwoFaFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmVoucherTwoFaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmVoucherTwoFaFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ConfirmVoucherTwoFaFragmentSubcomponent extends AndroidInjector<ConfirmVoucherTwoFaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmVoucherTwoFaFragment> {}
  }
}
