/*
 * Builds OfferEntityMapper instances from three injected dependencies: a Context, a DateParser and
 * an OfferFilterSupport. The providers are captured once, either through the constructor or
 * through create. Each get call asks every provider for a value and hands the three to
 * newInstance, which calls the mapper's constructor with them in that same order.
 */
package alnolia.client.minenex.com.offer.data.repository.database.mapper;

import android.content.Context;

import alnolia.client.minenex.com.base.utils.DateParser;
import dagger.internal.Factory;
import com.minenex.client.offerfilter.OfferFilterSupport;
import javax.inject.Provider;

public final class OfferEntityMapper_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<DateParser> dateParserProvider;

  /**
   * Supplies the OfferFilterSupport that newInstance passes as the mapper's third constructor
   * argument.
   */
  private final Provider<OfferFilterSupport> dataGuidanceParserProvider;

  public OfferEntityMapper_Factory(Provider<Context> contextProvider,
      Provider<DateParser> dateParserProvider,
      Provider<OfferFilterSupport> dataGuidanceParserProvider) {
    this.contextProvider = contextProvider;
    this.dateParserProvider = dateParserProvider;
    this.dataGuidanceParserProvider = dataGuidanceParserProvider;
  }

  @Override
  public OfferEntityMapper get() {
    // The providers are queried on every call, left to right, so whether two mappers share a
    // dependency depends on how each provider is scoped.
    return newInstance(contextProvider.get(), dateParserProvider.get(), dataGuidanceParserProvider.get());
  }

  public static OfferEntityMapper_Factory create(Provider<Context> contextProvider,
      Provider<DateParser> dateParserProvider,
      Provider<OfferFilterSupport> dataGuidanceParserProvider) {
    return new OfferEntityMapper_Factory(contextProvider, dateParserProvider, dataGuidanceParserProvider);
  }

  public static OfferEntityMapper newInstance(Context context, DateParser dateParser,
      OfferFilterSupport dataGuidanceParser) {
    return new OfferEntityMapper(context, dateParser, dataGuidanceParser);
  }
}
