/*
 * Supplies IdentityLogInUseCase objects built from a SecureRandom and an EnvironmentConfiguration,
 * neither of which comes from the registration repository. create stores the two providers, get
 * resolves them, and newInstance calls the constructor.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity;

import dagger.internal.Factory;

import java.security.SecureRandom;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class IdentityLogInUseCase_Factory implements Factory<IdentityLogInUseCase> {
  /**
   * The SecureRandom comes from the graph, so its instance and seeding depend on how the graph
   * binds it.
   */
  private final Provider<SecureRandom> randomProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public IdentityLogInUseCase_Factory(Provider<SecureRandom> randomProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.randomProvider = randomProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public IdentityLogInUseCase get() {
    // Each call resolves both providers again and builds a new IdentityLogInUseCase.
    return newInstance(randomProvider.get(), environmentConfigurationProvider.get());
  }

  public static IdentityLogInUseCase_Factory create(Provider<SecureRandom> randomProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new IdentityLogInUseCase_Factory(randomProvider, environmentConfigurationProvider);
  }

  public static IdentityLogInUseCase newInstance(SecureRandom random,
      EnvironmentConfiguration environmentConfiguration) {
    return new IdentityLogInUseCase(random, environmentConfiguration);
  }
}
