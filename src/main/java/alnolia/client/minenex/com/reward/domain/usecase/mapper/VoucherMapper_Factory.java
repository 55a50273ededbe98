/*
 * Builds VoucherMapper objects from three providers: an Android Context, a RewardDateFormatter and
 * an OfferDateFormatter. get pulls one value from each provider per call and forwards them to
 * newInstance, which constructs a new VoucherMapper, so the factory itself caches nothing.
 */
package alnolia.client.minenex.com.reward.domain.usecase.mapper;

import android.content.Context;

import com.minenex.client.alnolia.common.utils.OfferDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.reward.util.RewardDateFormatter;

public final class VoucherMapper_Factory implements Factory<VoucherMapper> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a RewardDateFormatter provider under the name rewardDateParserProvider, and the
   * constructor receives its value as rewardDateParser.
   */
  private final Provider<RewardDateFormatter> rewardDateParserProvider;

  private final Provider<OfferDateFormatter> offerFormatterProvider;

  public VoucherMapper_Factory(Provider<Context> contextProvider,
      Provider<RewardDateFormatter> rewardDateParserProvider,
      Provider<OfferDateFormatter> offerFormatterProvider) {
    this.contextProvider = contextProvider;
    this.rewardDateParserProvider = rewardDateParserProvider;
    this.offerFormatterProvider = offerFormatterProvider;
  }

  @Override
  public VoucherMapper get() {
    // Arguments are evaluated left to right: the Context provider first, then
    // rewardDateParserProvider, then offerFormatterProvider.
    return newInstance(contextProvider.get(), rewardDateParserProvider.get(), offerFormatterProvider.get());
  }

  public static VoucherMapper_Factory create(Provider<Context> contextProvider,
      Provider<RewardDateFormatter> rewardDateParserProvider,
      Provider<OfferDateFormatter> offerFormatterProvider) {
    return new VoucherMapper_Factory(contextProvider, rewardDateParserProvider, offerFormatterProvider);
  }

  public static VoucherMapper newInstance(Context context, RewardDateFormatter rewardDateParser,
      OfferDateFormatter offerFormatter) {
    return new VoucherMapper(context, rewardDateParser, offerFormatter);
  }
}
