/*
 * Fills a ZeroPointAlreadyRedeemedDialog's injected fields for Dagger from two held providers.
 * Each injectMembers call first sets the Dagger dialog fragment's injector and then the dialog's
 * own navigator field.
 */
package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.dialog;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;

public final class ZeroPointAlreadyRedeemedDialog_MembersInjector implements MembersInjector<ZeroPointAlreadyRedeemedDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public ZeroPointAlreadyRedeemedDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ZeroPointAlreadyRedeemedDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new ZeroPointAlreadyRedeemedDialog_MembersInjector(androidInjectorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ZeroPointAlreadyRedeemedDialog instance) {
    // Unlike the activity injectors, the dialog receives only a screen navigator. Each provider is
    // asked once per call, base fragment first.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The navigator field is written directly, so it must be visible within this package. Whatever
   * value is passed, null included, is stored as is.
   */
  public static void injectNavigator(ZeroPointAlreadyRedeemedDialog instance,
      ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
