package com.minenex.client.alnolia.homepods.data.repository.database.model.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.minenex.client.audio.DateFormatter;

/**
 * Each get() builds a new GenericPodsToGenericPodWrapperMapper. No mapper is reused between calls.
 */
public final class GenericPodsToGenericPodWrapperMapper_Factory implements Factory<GenericPodsToGenericPodWrapperMapper> {
  private final Provider<DateFormatter> simpleDateFormatterProvider;

  public GenericPodsToGenericPodWrapperMapper_Factory(
      Provider<DateFormatter> simpleDateFormatterProvider) {
    this.simpleDateFormatterProvider = simpleDateFormatterProvider;
  }

  @Override
  public GenericPodsToGenericPodWrapperMapper get() {
    // The formatter is fetched when get() runs, so each mapper gets whatever the provider returns
    // at that moment.
    return newInstance(simpleDateFormatterProvider.get());
  }

  public static GenericPodsToGenericPodWrapperMapper_Factory create(
      Provider<DateFormatter> simpleDateFormatterProvider) {
    return new GenericPodsToGenericPodWrapperMapper_Factory(simpleDateFormatterProvider);
  }

  public static GenericPodsToGenericPodWrapperMapper newInstance(
      DateFormatter simpleDateFormatter) {
    return new GenericPodsToGenericPodWrapperMapper(simpleDateFormatter);
  }
}
