package com.minenex.client.alnolia.homepods.data.repository.database.model.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.minenex.client.audio.DateParser;

/**
 * Each get() builds a new GenericPodEntityToGenericPodMapper. Nothing is cached here.
 */
public final class GenericPodEntityToGenericPodMapper_Factory implements Factory<GenericPodEntityToGenericPodMapper> {
  private final Provider<DateParser> simpleDateParserProvider;

  public GenericPodEntityToGenericPodMapper_Factory(Provider<DateParser> simpleDateParserProvider) {
    this.simpleDateParserProvider = simpleDateParserProvider;
  }

  @Override
  public GenericPodEntityToGenericPodMapper get() {
    // The parser is taken from the provider on every call, not once when the factory is built.
    return newInstance(simpleDateParserProvider.get());
  }

  public static GenericPodEntityToGenericPodMapper_Factory create(
      Provider<DateParser> simpleDateParserProvider) {
    return new GenericPodEntityToGenericPodMapper_Factory(simpleDateParserProvider);
  }

  public static GenericPodEntityToGenericPodMapper newInstance(DateParser simpleDateParser) {
    return new GenericPodEntityToGenericPodMapper(simpleDateParser);
  }
}
