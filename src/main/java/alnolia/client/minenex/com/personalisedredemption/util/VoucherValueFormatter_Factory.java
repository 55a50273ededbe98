/*
 * Builds VoucherValueFormatter objects for Dagger. Each get() pulls a Context and a DateFormatter
 * from the two stored providers and passes them to the constructor. create wraps the given
 * providers in a new factory, while newInstance builds a formatter straight from values the caller
 * already has.
 */
package alnolia.client.minenex.com.personalisedredemption.util;

import android.content.Context;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.DateFormatter;

public final class VoucherValueFormatter_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public VoucherValueFormatter_Factory(Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public VoucherValueFormatter get() {
    // The context provider is read first, then the date formatter provider, and every call
    // constructs a new formatter.
    return newInstance(contextProvider.get(), dateFormatterProvider.get());
  }

  public static VoucherValueFormatter_Factory create(Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new VoucherValueFormatter_Factory(contextProvider, dateFormatterProvider);
  }

  public static VoucherValueFormatter newInstance(Context context, DateFormatter dateFormatter) {
    return new VoucherValueFormatter(context, dateFormatter);
  }
}
