package com.minenex.client.alnolia.analytics.data.repository.database;

import dagger.internal.Factory;
import com.minenex.client.date.DateFormatter;
import javax.inject.Provider;

/**
 * Dagger factory for OfferEventMapper. Each get() call builds a new mapper with a fresh
 * DateFormatter taken from the provider.
 */
public final class OfferEventMapper_Factory implements Factory<OfferEventMapper> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public OfferEventMapper_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public OfferEventMapper get() {
    return newInstance(dateFormatterProvider.get());
  }

  public static OfferEventMapper_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new OfferEventMapper_Factory(dateFormatterProvider);
  }

  /**
   * The argument must match OfferEventMapper's single constructor parameter.
   */
  public static OfferEventMapper newInstance(DateFormatter dateFormatter) {
    return new OfferEventMapper(dateFormatter);
  }
}
