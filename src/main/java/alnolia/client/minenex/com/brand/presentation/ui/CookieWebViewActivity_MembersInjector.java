/*
 * Fills the injected fields of a CookieWebViewActivity. The providers are stored at construction
 * and only queried inside injectMembers, so every injection asks them again and receives whatever
 * scoping they apply. The inherited DispatchingAndroidInjector goes through the
 * DaggerAppCompatActivity helper, and the SessionViewModel is assigned by this class's own static
 * helper.
 */
package alnolia.client.minenex.com.brand.presentation.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.presentation.SessionViewModel;

public final class CookieWebViewActivity_MembersInjector implements MembersInjector<CookieWebViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  public CookieWebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SessionViewModel> sessionViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
  }

  public static MembersInjector<CookieWebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SessionViewModel> sessionViewModelProvider) {
    return new CookieWebViewActivity_MembersInjector(androidInjectorProvider, sessionViewModelProvider);
  }

  @Override
  public void injectMembers(CookieWebViewActivity instance) {
    // The inherited androidInjector field is filled before the activity's own field, and each
    // provider's get runs here, at injection time, not when the injector is built.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSessionViewModel(instance, sessionViewModelProvider.get());
  }

  /**
   * This is static so a component can assign the field without building an injector; it writes the
   * field directly, so sessionViewModel must stay visible to this package.
   */
  public static void injectSessionViewModel(CookieWebViewActivity instance,
      SessionViewModel sessionViewModel) {
    instance.sessionViewModel = sessionViewModel;
  }
}
