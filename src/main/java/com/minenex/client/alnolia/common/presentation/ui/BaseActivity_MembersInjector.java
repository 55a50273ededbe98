/*
 * Fills the injectable fields of a BaseActivity: first the Android injector through the
 * DaggerAppCompatActivity injector, then the baseScreenNavigator field. injectMembers takes a
 * value from each provider on every call, and the static injectBaseScreenNavigator lets other
 * injectors set the same field without holding this class's providers.
 */
package com.minenex.client.alnolia.common.presentation.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The superclass field is set before this class's own field, following the inheritance order
    // so base class state is in place first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
  }

  public static void injectBaseScreenNavigator(
      BaseActivity instance, ScreenNavigator baseScreenNavigator) {
    // Plain field assignment, so baseScreenNavigator must be non-private and visible from this
    // package.
    instance.baseScreenNavigator = baseScreenNavigator;
  }
}
