/*
 * Builds VoucherCodeMapper objects from a Context provider and an OfferDateFormatter provider. get
 * asks each provider once per call and passes the pair to newInstance, which constructs a new
 * mapper every time.
 */
package alnolia.client.minenex.com.reward.domain.usecase.mapper;

import android.content.Context;

import com.minenex.client.alnolia.common.utils.OfferDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherCodeMapper_Factory implements Factory<VoucherCodeMapper> {
  private final Provider<Context> contextProvider;

  /**
   * Its value reaches the VoucherCodeMapper constructor as the dateFormatter argument.
   */
  private final Provider<OfferDateFormatter> dateFormatterProvider;

  public VoucherCodeMapper_Factory(Provider<Context> contextProvider,
      Provider<OfferDateFormatter> dateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public VoucherCodeMapper get() {
    return newInstance(contextProvider.get(), dateFormatterProvider.get());
  }

  public static VoucherCodeMapper_Factory create(Provider<Context> contextProvider,
      Provider<OfferDateFormatter> dateFormatterProvider) {
    // Wraps the given providers in a new factory on each call, with no null checks.
    return new VoucherCodeMapper_Factory(contextProvider, dateFormatterProvider);
  }

  public static VoucherCodeMapper newInstance(Context context,
      OfferDateFormatter dateFormatter) {
    return new VoucherCodeMapper(context, dateFormatter);
  }
}
