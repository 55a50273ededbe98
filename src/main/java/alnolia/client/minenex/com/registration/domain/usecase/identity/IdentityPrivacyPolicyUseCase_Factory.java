/*
 * Supplies IdentityPrivacyPolicyUseCase objects that need only the registration repository. create
 * wraps the provider, and get resolves it and builds a new use case through newInstance.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;

public final class IdentityPrivacyPolicyUseCase_Factory implements Factory<IdentityPrivacyPolicyUseCase> {
  private final Provider<NewestRegistrationRepository> repositoryProvider;

  public IdentityPrivacyPolicyUseCase_Factory(
      Provider<NewestRegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdentityPrivacyPolicyUseCase get() {
    // The repository is fetched again on each call, so the instance returned follows the
    // provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static IdentityPrivacyPolicyUseCase_Factory create(
      Provider<NewestRegistrationRepository> repositoryProvider) {
    return new IdentityPrivacyPolicyUseCase_Factory(repositoryProvider);
  }

  public static IdentityPrivacyPolicyUseCase newInstance(
      NewestRegistrationRepository repository) {
    return new IdentityPrivacyPolicyUseCase(repository);
  }
}
