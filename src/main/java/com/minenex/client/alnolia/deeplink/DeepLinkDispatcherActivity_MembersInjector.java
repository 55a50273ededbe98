/*
 * Fills the injected fields of a DeepLinkDispatcherActivity once it exists. injectMembers pulls
 * one value from each of five providers and assigns them in a fixed order. The Android injector
 * and the analytics go through the DaggerAppCompatActivity and TrackingActivity injectors, while
 * the account view model, credentials view model and navigator are set by this class's own static
 * methods. Those methods can also be called alone to set a single field.
 */
package com.minenex.client.alnolia.deeplink;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.presentation.AccountViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel;

public final class DeepLinkDispatcherActivity_MembersInjector implements MembersInjector<DeepLinkDispatcherActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<CredentialsViewModel> credentialsViewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public DeepLinkDispatcherActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CredentialsViewModel> credentialsViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.credentialsViewModelProvider = credentialsViewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DeepLinkDispatcherActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AccountViewModel> accountViewModelProvider,
      Provider<CredentialsViewModel> credentialsViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    // The result is typed as MembersInjector, so callers depend only on that interface and not on
    // this class.
    return new DeepLinkDispatcherActivity_MembersInjector(androidInjectorProvider, analyticsProvider, accountViewModelProvider, credentialsViewModelProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(DeepLinkDispatcherActivity instance) {
    // Fields handled by the DaggerAppCompatActivity and TrackingActivity injectors are set first,
    // then the three fields this class assigns itself; each provider is read exactly once per
    // injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectAccountViewModel(instance, accountViewModelProvider.get());
    injectCredentialsViewModel(instance, credentialsViewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectAccountViewModel(DeepLinkDispatcherActivity instance,
      AccountViewModel accountViewModel) {
    // Writes straight to the field, so accountViewModel must not be private; the same holds for
    // credentialsViewModel and navigator below.
    instance.accountViewModel = accountViewModel;
  }

  public static void injectCredentialsViewModel(DeepLinkDispatcherActivity instance,
      CredentialsViewModel credentialsViewModel) {
    instance.credentialsViewModel = credentialsViewModel;
  }

  public static void injectNavigator(DeepLinkDispatcherActivity instance,
      ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
