/*
 * Supplies VerifyAnalogueUserUseCase instances to Dagger, pairing a NewRegistrationRepository with
 * a VerifyAnalogueMapper and an ErrorResponseMapper. It has the same shape as the two-factor token
 * factory. Providers are stored at construction and read on every get(), and the results are
 * passed positionally to the use case's constructor through newInstance.
 */
package alnolia.client.minenex.com.registration.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.VerifyAnalogueMapper;

public final class VerifyAnalogueUserUseCase_Factory implements Factory<VerifyAnalogueUserUseCase> {
  private final Provider<NewRegistrationRepository> repositoryProvider;

  private final Provider<VerifyAnalogueMapper> mapperProvider;

  private final Provider<ErrorResponseMapper> errorResponseMapperProvider;

  public VerifyAnalogueUserUseCase_Factory(Provider<NewRegistrationRepository> repositoryProvider,
      Provider<VerifyAnalogueMapper> mapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public VerifyAnalogueUserUseCase get() {
    // A new use case comes back from every call. If any provider throws, the exception propagates
    // and nothing is built.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), errorResponseMapperProvider.get());
  }

  /**
   * Static creation path that stores the providers without resolving them.
   */
  public static VerifyAnalogueUserUseCase_Factory create(
      Provider<NewRegistrationRepository> repositoryProvider,
      Provider<VerifyAnalogueMapper> mapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider) {
    return new VerifyAnalogueUserUseCase_Factory(repositoryProvider, mapperProvider, errorResponseMapperProvider);
  }

  /**
   * Takes dependencies that are already built, so callers can skip the providers entirely.
   */
  public static VerifyAnalogueUserUseCase newInstance(NewRegistrationRepository repository,
      VerifyAnalogueMapper mapper, ErrorResponseMapper errorResponseMapper) {
    return new VerifyAnalogueUserUseCase(repository, mapper, errorResponseMapper);
  }
}
