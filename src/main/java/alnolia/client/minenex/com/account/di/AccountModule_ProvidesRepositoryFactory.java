/*
 * Builds AccountData for the Dagger graph. get() resolves five dependencies from their providers,
 * and the static providesRepository hands them to AccountModule.providesRepository and rejects a
 * null result. No instance is kept between calls, so each get() asks every provider again and runs
 * the module method again. Any reuse has to come from the providers or from whatever holds this
 * factory.
 */
package alnolia.client.minenex.com.account.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.data.AccountData;
import alnolia.client.minenex.com.account.data.repository.api.AccountApi;
import alnolia.client.minenex.com.account.data.repository.preferences.Prefs;
import alnolia.client.minenex.com.account.domain.usecase.mapper.LinkedPartnerMapper;
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi;

public final class AccountModule_ProvidesRepositoryFactory implements Factory<AccountData> {
  private final AccountModule module;

  private final Provider<AccountApi> apiProvider;

  private final Provider<CustomerApi> customerApiProvider;

  private final Provider<LinkedPartnerMapper> linkedPartnerMapperProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Application> applicationProvider;

  public AccountModule_ProvidesRepositoryFactory(AccountModule module,
      Provider<AccountApi> apiProvider, Provider<CustomerApi> customerApiProvider,
      Provider<LinkedPartnerMapper> linkedPartnerMapperProvider, Provider<Prefs> prefsProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.customerApiProvider = customerApiProvider;
    this.linkedPartnerMapperProvider = linkedPartnerMapperProvider;
    this.prefsProvider = prefsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountData get() {
    // Providers are called left to right in argument order: API, customer API, mapper, prefs, then
    // application. If any of them throws, the module method is never reached.
    return providesRepository(module, apiProvider.get(), customerApiProvider.get(), linkedPartnerMapperProvider.get(), prefsProvider.get(), applicationProvider.get());
  }

  /**
   * Equivalent to the constructor. It only stores the providers and resolves none of them, so
   * building the factory has no side effects on the dependencies.
   */
  public static AccountModule_ProvidesRepositoryFactory create(AccountModule module,
      Provider<AccountApi> apiProvider, Provider<CustomerApi> customerApiProvider,
      Provider<LinkedPartnerMapper> linkedPartnerMapperProvider, Provider<Prefs> prefsProvider,
      Provider<Application> applicationProvider) {
    return new AccountModule_ProvidesRepositoryFactory(module, apiProvider, customerApiProvider, linkedPartnerMapperProvider, prefsProvider, applicationProvider);
  }

  public static AccountData providesRepository(AccountModule instance, AccountApi api,
      CustomerApi customerApi, LinkedPartnerMapper linkedPartnerMapper, Prefs pref,
      Application application) {
    // A null return from the module method becomes a NullPointerException with this message, so it
    // does not reach consumers of AccountData.
    return Preconditions.checkNotNull(instance.providesRepository(api, customerApi, linkedPartnerMapper, pref, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
