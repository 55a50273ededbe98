/*
 * Builds AccountRepository instances for Dagger from four providers. The constructor only stores
 * them, and get resolves each provider at call time and passes the results to newInstance, which
 * calls the repository constructor. Because newInstance uses new, every get call returns a
 * distinct repository. Whether the api, mapper and Prefs objects it receives are shared depends on
 * the providers handed in. create is a static wrapper around the public constructor, and
 * newInstance lets code that already holds the four dependencies skip the providers.
 */
package alnolia.client.minenex.com.account.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.account.data.repository.api.AccountApi;
import alnolia.client.minenex.com.account.data.repository.preferences.Prefs;
import alnolia.client.minenex.com.account.domain.usecase.mapper.LinkedPartnerMapper;
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi;

public final class AccountRepository_Factory implements Factory {
  private final Provider<AccountApi> apiProvider;

  private final Provider<CustomerApi> customerApiProvider;

  private final Provider<LinkedPartnerMapper> linkedPartnerMapperProvider;

  private final Provider<Prefs> prefsProvider;

  public AccountRepository_Factory(Provider<AccountApi> apiProvider,
      Provider<CustomerApi> customerApiProvider,
      Provider<LinkedPartnerMapper> linkedPartnerMapperProvider, Provider<Prefs> prefsProvider) {
    this.apiProvider = apiProvider;
    this.customerApiProvider = customerApiProvider;
    this.linkedPartnerMapperProvider = linkedPartnerMapperProvider;
    this.prefsProvider = prefsProvider;
  }

  public static AccountRepository_Factory create(Provider<AccountApi> apiProvider,
      Provider<CustomerApi> customerApiProvider,
      Provider<LinkedPartnerMapper> linkedPartnerMapperProvider, Provider<Prefs> prefsProvider) {
    return new AccountRepository_Factory(apiProvider, customerApiProvider, linkedPartnerMapperProvider, prefsProvider);
  }

  public static AccountRepository newInstance(AccountApi api, CustomerApi customerApi,
      LinkedPartnerMapper linkedPartnerMapper, Prefs prefs) {
    return new AccountRepository(api, customerApi, linkedPartnerMapper, prefs);
  }

  @Override
  public AccountRepository get() {
    // Providers are read in the constructor's argument order, so one that throws stops the later
    // ones from being asked.
    return newInstance(apiProvider.get(), customerApiProvider.get(), linkedPartnerMapperProvider.get(), prefsProvider.get());
  }
}
