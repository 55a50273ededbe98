/*
 * Fills the injectable fields of an already created AccountActivity from four providers that are
 * resolved at injection time. injectMembers first sets the Android injector and the screen
 * navigator through the injectors of the activity's base classes. It then assigns the view model
 * and the environment configuration declared on AccountActivity itself. Each static inject method
 * writes exactly one field and can be called on its own.
 */
package alnolia.client.minenex.com.account.presentation.ui.account;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.presentation.AccountViewModel;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<AccountViewModel> viewModelProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public AccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<AccountViewModel> viewModelProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<AccountViewModel> viewModelProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new AccountActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, viewModelProvider, environmentConfigurationProvider);
  }

  /**
   * Inherited fields are set before the activity's own fields, so the base class members are
   * already in place when viewModel is assigned. Every call fetches fresh values from the
   * providers, so injecting the same activity twice replaces all four fields.
   */
  @Override
  public void injectMembers(AccountActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectEnvironmentConfiguration(instance, environmentConfigurationProvider.get());
  }

  /**
   * Assigns the field directly, which needs the field to be visible from this package. A null view
   * model is stored as given.
   */
  public static void injectViewModel(AccountActivity instance, AccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEnvironmentConfiguration(AccountActivity instance,
      EnvironmentConfiguration environmentConfiguration) {
    instance.environmentConfiguration = environmentConfiguration;
  }
}
