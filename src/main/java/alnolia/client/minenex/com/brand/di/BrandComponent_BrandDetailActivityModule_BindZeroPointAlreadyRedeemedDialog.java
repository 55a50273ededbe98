/*
 * Declares a fragment-scoped subcomponent that injects ZeroPointAlreadyRedeemedDialog, a dialog
 * from the reward package, and registers its factory in the injector-factory map under the
 * dialog's class. Installing this module in a component makes that dialog injectable there.
 */
package alnolia.client.minenex.com.brand.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.dialog.ZeroPointAlreadyRedeemedDialog;

@dagger.Module(subcomponents = BrandComponent_BrandDetailActivityModule_BindZeroPointAlreadyRedeemedDialog.ZeroPointAlreadyRedeemedDialogSubcomponent.class)
public abstract class BrandComponent_BrandDetailActivityModule_BindZeroPointAlreadyRedeemedDialog {
  private BrandComponent_BrandDetailActivityModule_BindZeroPointAlreadyRedeemedDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ZeroPointAlreadyRedeemedDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZeroPointAlreadyRedeemedDialogSubcomponent.Factory builder);

  /**
   * FragmentScope keeps scoped bindings per injection of the dialog, and with no modules
   * everything comes from the enclosing component.
   */
  @Subcomponent
  @FragmentScope
  public interface ZeroPointAlreadyRedeemedDialogSubcomponent extends AndroidInjector<ZeroPointAlreadyRedeemedDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZeroPointAlreadyRedeemedDialog> {}
  }
}
