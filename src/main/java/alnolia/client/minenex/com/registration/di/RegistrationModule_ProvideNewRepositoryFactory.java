/*
 * Builds a NewRegistrationRepository from a RegistrationApi by calling
 * RegistrationModule.provideNewRepository. The API is resolved through its provider on each get(),
 * so the repository receives whatever instance that provider yields at that moment.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.RegistrationApi;

public final class RegistrationModule_ProvideNewRepositoryFactory implements Factory<NewRegistrationRepository> {
  /**
   * Holds the module instance so its non-static provider method can be invoked from the static
   * helper.
   */
  private final RegistrationModule module;

  private final Provider<RegistrationApi> apiProvider;

  public RegistrationModule_ProvideNewRepositoryFactory(RegistrationModule module,
      Provider<RegistrationApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NewRegistrationRepository get() {
    // No result is kept: every get() runs the module method again.
    return provideNewRepository(module, apiProvider.get());
  }

  public static RegistrationModule_ProvideNewRepositoryFactory create(RegistrationModule module,
      Provider<RegistrationApi> apiProvider) {
    return new RegistrationModule_ProvideNewRepositoryFactory(module, apiProvider);
  }

  public static NewRegistrationRepository provideNewRepository(RegistrationModule instance,
      RegistrationApi api) {
    // A null repository from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideNewRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
