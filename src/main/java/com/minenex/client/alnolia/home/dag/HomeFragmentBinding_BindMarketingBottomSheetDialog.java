/*
 * Lets MarketingPromptBottomSheetDialog be injected through dagger.android. The module declares a
 * fragment scoped subcomponent for the dialog and binds its Factory into the injector map under
 * the dialog's class. The subcomponent lists no modules of its own, so the dialog gets only the
 * bindings inherited from the parent graph that installs this module.
 */
package com.minenex.client.alnolia.home.dag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.dialog.MarketingPromptBottomSheetDialog;
import alnolia.client.minenex.com.base.di.FragmentScope;

@dagger.Module(
  subcomponents = HomeFragmentBinding_BindMarketingBottomSheetDialog.MarketingPromptBottomSheetDialogSubcomponent.class
)
public abstract class HomeFragmentBinding_BindMarketingBottomSheetDialog {
  private HomeFragmentBinding_BindMarketingBottomSheetDialog() {}

  /**
   * Binding the factory as AndroidInjector.Factory<?> lets one map hold injector factories for
   * classes of different types.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketingPromptBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketingPromptBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MarketingPromptBottomSheetDialogSubcomponent extends AndroidInjector<MarketingPromptBottomSheetDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketingPromptBottomSheetDialog> {}
  }
}
