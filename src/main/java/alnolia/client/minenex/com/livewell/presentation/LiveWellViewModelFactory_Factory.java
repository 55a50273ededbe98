/*
 * Builds LiveWellViewModelFactory for Dagger from three providers: the home pod use case, the
 * progress use case and the display data mapper. get() resolves each provider once, in constructor
 * order, and passes the three values to newInstance. newInstance only calls the constructor and
 * does no checks, so whatever a provider returns, null included, reaches the view model factory
 * unchanged.
 */
package alnolia.client.minenex.com.livewell.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.livewell.domain.usecase.LiveWellHomePodUseCase;
import alnolia.client.minenex.com.livewell.domain.usecase.LiveWellProgressUseCase;
import alnolia.client.minenex.com.livewell.presentation.mapper.LiveWellDisplayDataMapper;

public final class LiveWellViewModelFactory_Factory implements Factory<LiveWellViewModelFactory> {
  private final Provider<LiveWellHomePodUseCase> podUseCaseProvider;

  private final Provider<LiveWellProgressUseCase> progressUseCaseProvider;

  private final Provider<LiveWellDisplayDataMapper> liveWellDisplayDataMapperProvider;

  public LiveWellViewModelFactory_Factory(Provider<LiveWellHomePodUseCase> podUseCaseProvider,
      Provider<LiveWellProgressUseCase> progressUseCaseProvider,
      Provider<LiveWellDisplayDataMapper> liveWellDisplayDataMapperProvider) {
    this.podUseCaseProvider = podUseCaseProvider;
    this.progressUseCaseProvider = progressUseCaseProvider;
    this.liveWellDisplayDataMapperProvider = liveWellDisplayDataMapperProvider;
  }

  @Override
  public LiveWellViewModelFactory get() {
    // All three providers are resolved on every call, so each request builds a fresh
    // LiveWellViewModelFactory unless the caller keeps the result.
    return newInstance(podUseCaseProvider.get(), progressUseCaseProvider.get(), liveWellDisplayDataMapperProvider.get());
  }

  public static LiveWellViewModelFactory_Factory create(
      Provider<LiveWellHomePodUseCase> podUseCaseProvider,
      Provider<LiveWellProgressUseCase> progressUseCaseProvider,
      Provider<LiveWellDisplayDataMapper> liveWellDisplayDataMapperProvider) {
    return new LiveWellViewModelFactory_Factory(podUseCaseProvider, progressUseCaseProvider, liveWellDisplayDataMapperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers; it does nothing
   * beyond the constructor call.
   */
  public static LiveWellViewModelFactory newInstance(LiveWellHomePodUseCase podUseCase,
      LiveWellProgressUseCase progressUseCase, LiveWellDisplayDataMapper liveWellDisplayDataMapper) {
    return new LiveWellViewModelFactory(podUseCase, progressUseCase, liveWellDisplayDataMapper);
  }
}
