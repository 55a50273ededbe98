/*
 * Makes ZeroPointAlreadyRedeemedDialog injectable: its subcomponent factory goes into the
 * class-keyed injector map, and when the dialog is injected a subcomponent is created for it and
 * fills its members. As a child of whichever graph installs this module, the dialog can use that
 * graph's bindings.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.dialog.ZeroPointAlreadyRedeemedDialog;

@dagger.Module(subcomponents = OfferComponent_SavedRewardOfferActivityModule_BindZeroPointAlreadyRedeemedDialog.ZeroPointAlreadyRedeemedDialogSubcomponent.class)
public abstract class OfferComponent_SavedRewardOfferActivityModule_BindZeroPointAlreadyRedeemedDialog {
  /**
   * Never instantiated, because the module holds only an abstract binding.
   */
  private OfferComponent_SavedRewardOfferActivityModule_BindZeroPointAlreadyRedeemedDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ZeroPointAlreadyRedeemedDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZeroPointAlreadyRedeemedDialogSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ZeroPointAlreadyRedeemedDialogSubcomponent extends AndroidInjector<ZeroPointAlreadyRedeemedDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZeroPointAlreadyRedeemedDialog> {
    }
  }
}
