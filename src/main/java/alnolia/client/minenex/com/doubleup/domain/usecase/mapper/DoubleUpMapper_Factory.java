/*
 * Builds a DoubleUpMapper from an Android Context and an OfferDateFormatter, each supplied by a
 * Provider. get() resolves both and passes them to newInstance(), which is the single point of
 * construction, while create() only wraps the two providers.
 */
package alnolia.client.minenex.com.doubleup.domain.usecase.mapper;

import android.content.Context;

import com.minenex.client.alnolia.common.utils.OfferDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoubleUpMapper_Factory implements Factory<DoubleUpMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<OfferDateFormatter> offerFormatterProvider;

  public DoubleUpMapper_Factory(
      Provider<Context> contextProvider, Provider<OfferDateFormatter> offerFormatterProvider) {
    this.contextProvider = contextProvider;
    this.offerFormatterProvider = offerFormatterProvider;
  }

  @Override
  public DoubleUpMapper get() {
    // The context is resolved before the formatter, and each call yields a distinct
    // DoubleUpMapper; a failure in either provider means no mapper is built.
    return newInstance(contextProvider.get(), offerFormatterProvider.get());
  }

  public static DoubleUpMapper_Factory create(
      Provider<Context> contextProvider, Provider<OfferDateFormatter> offerFormatterProvider) {
    return new DoubleUpMapper_Factory(contextProvider, offerFormatterProvider);
  }

  public static DoubleUpMapper newInstance(Context context, OfferDateFormatter offerFormatter) {
    return new DoubleUpMapper(context, offerFormatter);
  }
}
