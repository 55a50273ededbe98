package alnolia.client.minenex.com.rateapp.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RateTriggerMapper around a RateDateMapper taken from the stored provider. get() pulls a
 * date mapper on every call, and newInstance accepts one directly.
 */
public final class RateTriggerMapper_Factory implements Factory<RateTriggerMapper> {
  private final Provider<RateDateMapper> rateDateMapperProvider;

  public RateTriggerMapper_Factory(Provider<RateDateMapper> rateDateMapperProvider) {
    this.rateDateMapperProvider = rateDateMapperProvider;
  }

  @Override
  public RateTriggerMapper get() {
    // The provider is called for each new trigger mapper, so its scoping decides whether date
    // mappers are shared.
    return newInstance(rateDateMapperProvider.get());
  }

  public static RateTriggerMapper_Factory create(
      Provider<RateDateMapper> rateDateMapperProvider) {
    return new RateTriggerMapper_Factory(rateDateMapperProvider);
  }

  public static RateTriggerMapper newInstance(RateDateMapper rateDateMapper) {
    return new RateTriggerMapper(rateDateMapper);
  }
}
