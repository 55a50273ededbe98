/*
 * Supplies EmailCheckUseCase built from the registration repository, an EmailResponseMapper and an
 * ErrorResponseMapper. get() resolves the three providers on each call and forwards them to
 * newInstance, which calls the constructor in that order. create is the static entry point that
 * wires the providers.
 */
package alnolia.client.minenex.com.registration.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.EmailResponseMapper;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper;

public final class EmailCheckUseCase_Factory implements Factory<EmailCheckUseCase> {
  private final Provider<NewRegistrationRepository> repositoryProvider;

  /**
   * Resolved on each get() and passed as the second constructor argument, between the repository
   * and the error mapper.
   */
  private final Provider<EmailResponseMapper> checkEmailMapperProvider;

  private final Provider<ErrorResponseMapper> errorResponseMapperProvider;

  public EmailCheckUseCase_Factory(Provider<NewRegistrationRepository> repositoryProvider,
      Provider<EmailResponseMapper> checkEmailMapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkEmailMapperProvider = checkEmailMapperProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public EmailCheckUseCase get() {
    // Each call creates a new EmailCheckUseCase, whose repository and mappers are whatever their
    // providers return at that moment.
    return newInstance(repositoryProvider.get(), checkEmailMapperProvider.get(), errorResponseMapperProvider.get());
  }

  public static EmailCheckUseCase_Factory create(
      Provider<NewRegistrationRepository> repositoryProvider,
      Provider<EmailResponseMapper> checkEmailMapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider) {
    return new EmailCheckUseCase_Factory(repositoryProvider, checkEmailMapperProvider, errorResponseMapperProvider);
  }

  public static EmailCheckUseCase newInstance(NewRegistrationRepository repository,
      EmailResponseMapper emailResponseMapper, ErrorResponseMapper errorResponseMapper) {
    // get() goes through this path too, so changing the constructor signature only needs updating
    // here.
    return new EmailCheckUseCase(repository, emailResponseMapper, errorResponseMapper);
  }
}
