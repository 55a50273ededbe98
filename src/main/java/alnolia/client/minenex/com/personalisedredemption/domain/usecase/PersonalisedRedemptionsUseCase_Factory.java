/*
 * Creates PersonalisedRedemptionsUseCase instances from a Context, the redemptions repository and
 * the EnvironmentConfiguration. create stores three providers, get resolves them on every call and
 * passes them to newInstance, which invokes the constructor. The configuration type is the same
 * one the api factory takes, so a single configuration provider can feed both.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.usecase;

import android.content.Context;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.personalisedredemption.data.repository.PersonalisedRedemptionsRepository;

public final class PersonalisedRedemptionsUseCase_Factory implements Provider<PersonalisedRedemptionsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PersonalisedRedemptionsRepository> repositoryProvider;

  private final Provider<EnvironmentConfiguration> configurationProvider;

  public PersonalisedRedemptionsUseCase_Factory(Provider<Context> contextProvider,
      Provider<PersonalisedRedemptionsRepository> repositoryProvider,
      Provider<EnvironmentConfiguration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PersonalisedRedemptionsUseCase get() {
    // Argument order matches the constructor: context, repository, configuration; a new use case
    // is returned on every call.
    return newInstance(contextProvider.get(), repositoryProvider.get(), configurationProvider.get());
  }

  public static PersonalisedRedemptionsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PersonalisedRedemptionsRepository> repositoryProvider,
      Provider<EnvironmentConfiguration> configurationProvider) {
    return new PersonalisedRedemptionsUseCase_Factory(contextProvider, repositoryProvider, configurationProvider);
  }

  public static PersonalisedRedemptionsUseCase newInstance(Context context,
      PersonalisedRedemptionsRepository repository,
      EnvironmentConfiguration configuration) {
    return new PersonalisedRedemptionsUseCase(context, repository, configuration);
  }
}
