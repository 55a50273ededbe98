/*
 * Builds VouchersEntityMapper objects for Dagger. get pulls a DateParser from the stored provider
 * on every call and passes it to newInstance, which constructs a new mapper each time, so this
 * factory itself caches nothing.
 */
package alnolia.client.minenex.com.reward.data.repository.database.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import alnolia.client.minenex.com.base.utils.DateParser;

public final class VouchersEntityMapper_Factory implements Factory<VouchersEntityMapper> {
  private final Provider<DateParser> dateParserProvider;

  public VouchersEntityMapper_Factory(Provider<DateParser> dateParserProvider) {
    this.dateParserProvider = dateParserProvider;
  }

  @Override
  public VouchersEntityMapper get() {
    return newInstance(dateParserProvider.get());
  }

  public static VouchersEntityMapper_Factory create(Provider<DateParser> dateParserProvider) {
    return new VouchersEntityMapper_Factory(dateParserProvider);
  }

  /**
   * Static path used when a DateParser is already at hand; no provider is consulted.
   */
  public static VouchersEntityMapper newInstance(DateParser dateParser) {
    return new VouchersEntityMapper(dateParser);
  }
}
