/*
 * Builds CaptchaUseCase objects for Dagger from two providers, one for EnvironmentConfiguration
 * and one for CaptchaClient. Each get() asks both providers for a value at that moment and hands
 * them to newInstance, which calls the constructor directly. The factory keeps only the providers
 * and no built object, so every get() returns a new CaptchaUseCase.
 */
package alnolia.client.minenex.com.security.domain.captcha;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class CaptchaUseCase_Factory implements Factory<CaptchaUseCase> {
  private final Provider<EnvironmentConfiguration> configurationProvider;

  private final Provider<CaptchaClient> safetyNetProvider;

  public CaptchaUseCase_Factory(Provider<EnvironmentConfiguration> configurationProvider,
      Provider<CaptchaClient> safetyNetProvider) {
    this.configurationProvider = configurationProvider;
    this.safetyNetProvider = safetyNetProvider;
  }

  @Override
  public CaptchaUseCase get() {
    // The configuration is fetched before the client, and newInstance takes them in the same order
    // as the CaptchaUseCase constructor.
    return newInstance(configurationProvider.get(), safetyNetProvider.get());
  }

  public static CaptchaUseCase_Factory create(
      Provider<EnvironmentConfiguration> configurationProvider,
      Provider<CaptchaClient> safetyNetProvider) {
    return new CaptchaUseCase_Factory(configurationProvider, safetyNetProvider);
  }

  public static CaptchaUseCase newInstance(EnvironmentConfiguration configuration,
      CaptchaClient safetyNet) {
    return new CaptchaUseCase(configuration, safetyNet);
  }
}
