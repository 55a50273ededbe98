/*
 * Injects five fields into an UpgradeActivity, three of them through other classes' injectors and
 * two through setters here. injectMembers sets the Android injector via the
 * DaggerAppCompatActivity injector, the screen navigator via BaseActivity's injector and analytics
 * via TrackingActivity's injector. It then sets the customer and log-out view models through this
 * class's static setters. Each provider is read once per call, and the instances come from
 * whatever scoping those providers apply.
 */
package com.minenex.client.alnolia.upgrade.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.presentation.ui.LogOutViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;

public final class UpgradeActivity_MembersInjector implements MembersInjector<UpgradeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This navigator provider feeds BaseActivity's injector, not a field declared on
   * UpgradeActivity.
   */
  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  /**
   * Likewise, the analytics value is passed to TrackingActivity's injector.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<LogOutViewModel> logOutViewModelProvider;

  public UpgradeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<LogOutViewModel> logOutViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.logOutViewModelProvider = logOutViewModelProvider;
  }

  public static MembersInjector<UpgradeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<LogOutViewModel> logOutViewModelProvider) {
    return new UpgradeActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, customerViewModelProvider, logOutViewModelProvider);
  }

  /**
   * The three delegated calls run before this class's own setters, and dropping any of them leaves
   * that field unassigned, since nothing else in this class sets it.
   */
  @Override
  public void injectMembers(UpgradeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectLogOutViewModel(instance, logOutViewModelProvider.get());
  }

  /**
   * Writes straight into the activity's field, so that field must stay accessible from this
   * package.
   */
  public static void injectCustomerViewModel(UpgradeActivity instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  /**
   * The log-out view model is assigned last, after every other field has already been set.
   */
  public static void injectLogOutViewModel(UpgradeActivity instance,
      LogOutViewModel logOutViewModel) {
    instance.logOutViewModel = logOutViewModel;
  }
}
