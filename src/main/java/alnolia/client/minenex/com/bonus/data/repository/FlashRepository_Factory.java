/*
 * Builds FlashRepository objects for Dagger from two providers. get asks the overlay API provider
 * first and the mapper provider second, then hands both values to newInstance, which calls the
 * constructor. Each get therefore yields a new repository, and any sharing of instances is left to
 * what the providers return. create is the static way to build the factory.
 */
package alnolia.client.minenex.com.bonus.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.minenex.client.flashpoints.FlashPointsMapper;

import alnolia.client.minenex.com.bonus.data.repository.api.OverlayApi;

public final class FlashRepository_Factory implements Factory {
  private final Provider<OverlayApi> overlayApiProvider;

  private final Provider<FlashPointsMapper> flashSuccessMapperProvider;

  public FlashRepository_Factory(Provider<OverlayApi> overlayApiProvider,
      Provider<FlashPointsMapper> flashSuccessMapperProvider) {
    this.overlayApiProvider = overlayApiProvider;
    this.flashSuccessMapperProvider = flashSuccessMapperProvider;
  }

  @Override
  public FlashRepository get() {
    return newInstance(overlayApiProvider.get(), flashSuccessMapperProvider.get());
  }

  public static FlashRepository_Factory create(Provider<OverlayApi> overlayApiProvider,
      Provider<FlashPointsMapper> flashSuccessMapperProvider) {
    return new FlashRepository_Factory(overlayApiProvider, flashSuccessMapperProvider);
  }

  public static FlashRepository newInstance(OverlayApi overlayApi,
      FlashPointsMapper flashSuccessMapper) {
    return new FlashRepository(overlayApi, flashSuccessMapper);
  }
}
