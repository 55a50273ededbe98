/*
 * Fills the injectable fields of a marketing-prompt bottom sheet dialog once the dialog exists.
 * The component builds this injector from two providers. injectMembers asks each provider for a
 * value on every call and writes the results into the dialog: first the Android injector declared
 * by the rounded bottom sheet base class, then the screen navigator.
 */
package alnolia.client.minenex.com.account.presentation.ui.dialog;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment_MembersInjector;

public final class MarketingPromptBottomSheetDialog_MembersInjector implements MembersInjector<MarketingPromptBottomSheetDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public MarketingPromptBottomSheetDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MarketingPromptBottomSheetDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new MarketingPromptBottomSheetDialog_MembersInjector(androidInjectorProvider, navigatorProvider);
  }

  /**
   * The base class's field is set before the dialog's own field, so the parent part of the object
   * is filled first.
   */
  @Override
  public void injectMembers(MarketingPromptBottomSheetDialog instance) {
    RoundedBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static, so a component can assign the navigator without holding an injector instance. It
   * writes the field directly with no null check, which needs the field to be visible from this
   * package.
   */
  public static void injectNavigator(MarketingPromptBottomSheetDialog instance,
      ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
