/*
 * Constructs AuthenticateOldNectarUseCase from five collaborators: the registration repository,
 * the security migration use case, the customer use case, the nectar mapper and the error mapper.
 * get() resolves each provider once per call and passes the results in constructor order.
 * newInstance takes values that are already resolved, for callers that hold them directly. No
 * instance is kept, so each get() returns a new use case.
 */
package alnolia.client.minenex.com.registration.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.domain.usecase.SecurityMigrationUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase;
import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.AuthenticateNectarMapper;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper;

public final class AuthenticateOldNectarUseCase_Factory implements Factory<AuthenticateOldNectarUseCase> {
  /**
   * Each provider is read only inside get(), so no dependency is created until a use case is
   * requested.
   */
  private final Provider<NewRegistrationRepository> repositoryProvider;

  private final Provider<SecurityMigrationUseCase> securityUseCaseProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<AuthenticateNectarMapper> mapperProvider;

  private final Provider<ErrorResponseMapper> errorResponseMapperProvider;

  public AuthenticateOldNectarUseCase_Factory(
      Provider<NewRegistrationRepository> repositoryProvider,
      Provider<SecurityMigrationUseCase> securityUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<AuthenticateNectarMapper> mapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.securityUseCaseProvider = securityUseCaseProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public AuthenticateOldNectarUseCase get() {
    // Unlike the other use case factories here, get() calls the constructor directly instead of
    // going through newInstance. Both paths must keep the same argument order (repository,
    // security, customer, mapper, error mapper) so that they build equivalent objects.
    return new AuthenticateOldNectarUseCase(repositoryProvider.get(), securityUseCaseProvider.get(), customerUseCaseProvider.get(), mapperProvider.get(), errorResponseMapperProvider.get());
  }

  public static AuthenticateOldNectarUseCase_Factory create(
      Provider<NewRegistrationRepository> repositoryProvider,
      Provider<SecurityMigrationUseCase> securityUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<AuthenticateNectarMapper> mapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider) {
    return new AuthenticateOldNectarUseCase_Factory(repositoryProvider, securityUseCaseProvider, customerUseCaseProvider, mapperProvider, errorResponseMapperProvider);
  }

  /**
   * Takes already-resolved dependencies and bypasses the providers. The parameter order matches
   * the constructor.
   */
  public static AuthenticateOldNectarUseCase newInstance(NewRegistrationRepository repository,
      SecurityMigrationUseCase smuc, CustomerUseCase cuc,
      AuthenticateNectarMapper authenticateNectarMapper,
      ErrorResponseMapper errorResponseMapper) {
    return new AuthenticateOldNectarUseCase(repository, smuc, cuc, authenticateNectarMapper, errorResponseMapper);
  }
}
