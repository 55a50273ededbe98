/*
 * Supplies IdentityCardCheckUseCase objects wired to a repository, an error-response mapper and a
 * captcha use case. create wraps the three providers, and get resolves them in argument order
 * before forwarding the values to newInstance. newInstance is public and can be called directly
 * with ready objects, bypassing the providers.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper;
import alnolia.client.minenex.com.security.domain.captcha.CaptchaUseCase;

public final class IdentityCardCheckUseCase_Factory implements Factory<IdentityCardCheckUseCase> {
  private final Provider<NewestRegistrationRepository> repositoryProvider;

  private final Provider<NewErrorResponseMapper> errorResponseMapperProvider;

  /**
   * The captcha dependency comes from the security package, so this factory uses whatever
   * CaptchaUseCase binding the graph has for it.
   */
  private final Provider<CaptchaUseCase> captchaUseCaseProvider;

  /**
   * No argument is checked for null here, so a null provider fails with a NullPointerException
   * only when get calls it.
   */
  public IdentityCardCheckUseCase_Factory(Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
    this.captchaUseCaseProvider = captchaUseCaseProvider;
  }

  @Override
  public IdentityCardCheckUseCase get() {
    // Each call performs three provider lookups and yields a new IdentityCardCheckUseCase.
    return newInstance(repositoryProvider.get(), errorResponseMapperProvider.get(), captchaUseCaseProvider.get());
  }

  public static IdentityCardCheckUseCase_Factory create(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider) {
    return new IdentityCardCheckUseCase_Factory(repositoryProvider, errorResponseMapperProvider, captchaUseCaseProvider);
  }

  public static IdentityCardCheckUseCase newInstance(NewestRegistrationRepository repository,
      NewErrorResponseMapper errorResponseMapper, CaptchaUseCase captchaUseCase) {
    return new IdentityCardCheckUseCase(repository, errorResponseMapper, captchaUseCase);
  }
}
