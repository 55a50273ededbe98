/*
 * Registers ZeroPointAlreadyRedeemedDialog for injection in whichever graph installs this module.
 * The binding enters the subcomponent factory under the dialog's class, and the subcomponent
 * injects the dialog using bindings inherited from that graph.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.dialog.ZeroPointAlreadyRedeemedDialog;

@dagger.Module(subcomponents = OfferComponent_UnsavedRewardOfferActivityModule_BindZeroPointAlreadyRedeemedDialog.ZeroPointAlreadyRedeemedDialogSubcomponent.class)
public abstract class OfferComponent_UnsavedRewardOfferActivityModule_BindZeroPointAlreadyRedeemedDialog {
  private OfferComponent_UnsavedRewardOfferActivityModule_BindZeroPointAlreadyRedeemedDialog() {}

  /**
   * The saved-reward module binds this same class key, so the two must end up in separate maps or
   * the graph fails with a duplicate key.
   */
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
