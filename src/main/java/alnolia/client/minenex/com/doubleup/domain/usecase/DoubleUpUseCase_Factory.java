/*
 * Builds a DoubleUpUseCase from three collaborators: a DoubleUpData repository, a DoubleUpMapper
 * and a NectarFeatureFlag, each held behind a Provider. Nothing is resolved when the factory is
 * created. get() pulls all three and passes them to newInstance(), which is the only call to the
 * use case constructor.
 */
package alnolia.client.minenex.com.doubleup.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;
import alnolia.client.minenex.com.doubleup.data.DoubleUpData;
import alnolia.client.minenex.com.doubleup.domain.usecase.mapper.DoubleUpMapper;

public final class DoubleUpUseCase_Factory implements Factory<DoubleUpUseCase> {
  private final Provider<DoubleUpData> repositoryProvider;

  private final Provider<DoubleUpMapper> mapperProvider;

  private final Provider<NectarFeatureFlag> featureFlagProvider;

  /**
   * Stores the providers without checking them, so a null provider shows up only later, as a
   * NullPointerException inside get().
   */
  public DoubleUpUseCase_Factory(
      Provider<DoubleUpData> repositoryProvider,
      Provider<DoubleUpMapper> mapperProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public DoubleUpUseCase get() {
    // Providers are asked in the order repository, mapper, then feature flag; if one throws, the
    // later ones are not asked and no use case is built.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), featureFlagProvider.get());
  }

  public static DoubleUpUseCase_Factory create(
      Provider<DoubleUpData> repositoryProvider,
      Provider<DoubleUpMapper> mapperProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    return new DoubleUpUseCase_Factory(repositoryProvider, mapperProvider, featureFlagProvider);
  }

  public static DoubleUpUseCase newInstance(
      DoubleUpData repository, DoubleUpMapper mapper, NectarFeatureFlag featureFlag) {
    return new DoubleUpUseCase(repository, mapper, featureFlag);
  }
}
