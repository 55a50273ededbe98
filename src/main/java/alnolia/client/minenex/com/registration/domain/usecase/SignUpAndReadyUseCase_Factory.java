/*
 * Builds SignUpAndReadyUseCase from six collaborators, the most of any use case factory here: the
 * registration repository, Analytics, the LegacyAppRepository, the sign-up domain data mapper from
 * the presentation model package, the error mapper and the customer use case. The constructor and
 * create hold six providers. get() resolves them all on each call, in declaration order, and
 * passes them to newInstance, which calls the constructor.
 */
package alnolia.client.minenex.com.registration.domain.usecase;

import com.minenex.client.alnolia.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase;
import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper;
import alnolia.client.minenex.com.registration.presentation.model.mapper.ConfirmSignUpDomainDataMapper;
import alnolia.client.minenex.com.security.data.legacy.migration.LegacyAppRepository;

public final class SignUpAndReadyUseCase_Factory implements Factory<SignUpAndReadyUseCase> {
  private final Provider<NewRegistrationRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LegacyAppRepository> legacyAppRepositoryProvider;

  /**
   * The mapper type sits in the presentation model package while the use case is in domain; this
   * factory only passes the mapper through.
   */
  private final Provider<ConfirmSignUpDomainDataMapper> signUpDomainDataMapperProvider;

  private final Provider<ErrorResponseMapper> errorResponseMapperProvider;

  /**
   * Unlike the other use case factories, the error mapper is not the last argument here: the
   * customer use case comes after it.
   */
  private final Provider<CustomerUseCase> customerUseCaseProvider;

  public SignUpAndReadyUseCase_Factory(Provider<NewRegistrationRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LegacyAppRepository> legacyAppRepositoryProvider,
      Provider<ConfirmSignUpDomainDataMapper> signUpDomainDataMapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider,
      Provider<CustomerUseCase> customerUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.legacyAppRepositoryProvider = legacyAppRepositoryProvider;
    this.signUpDomainDataMapperProvider = signUpDomainDataMapperProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
  }

  @Override
  public SignUpAndReadyUseCase get() {
    // This order must match newInstance's parameter list: repository, analytics, legacy
    // repository, mapper, error mapper, customer use case.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), legacyAppRepositoryProvider.get(), signUpDomainDataMapperProvider.get(), errorResponseMapperProvider.get(), customerUseCaseProvider.get());
  }

  public static SignUpAndReadyUseCase_Factory create(
      Provider<NewRegistrationRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LegacyAppRepository> legacyAppRepositoryProvider,
      Provider<ConfirmSignUpDomainDataMapper> signUpDomainDataMapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider,
      Provider<CustomerUseCase> customerUseCaseProvider) {
    return new SignUpAndReadyUseCase_Factory(repositoryProvider, analyticsProvider, legacyAppRepositoryProvider, signUpDomainDataMapperProvider, errorResponseMapperProvider, customerUseCaseProvider);
  }

  /**
   * Callers that already hold the dependencies can build the use case here without providers; no
   * null checks are done on the arguments.
   */
  public static SignUpAndReadyUseCase newInstance(NewRegistrationRepository repository,
      Analytics analytics, LegacyAppRepository legacyAppRepository,
      ConfirmSignUpDomainDataMapper confirmSignUpDomainDataMapper,
      ErrorResponseMapper errorResponseMapper, CustomerUseCase cuc) {
    return new SignUpAndReadyUseCase(repository, analytics, legacyAppRepository, confirmSignUpDomainDataMapper, errorResponseMapper, cuc);
  }
}
