/*
 * Builds PersonalisedRedemptionsDisplayDataMapper from an Android Context and a
 * VoucherValueFormatter. create stores the two providers; each get resolves both and passes them
 * to newInstance, which calls the constructor, so every call returns a new mapper. The view model
 * factory in this document takes this mapper type as one of its six inputs.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.mapper;

import android.content.Context;

import javax.inject.Provider;

import alnolia.client.minenex.com.personalisedredemption.util.VoucherValueFormatter;

public final class PersonalisedRedemptionsDisplayDataMapper_Factory implements Provider<PersonalisedRedemptionsDisplayDataMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<VoucherValueFormatter> voucherValueFormatterProvider;

  public PersonalisedRedemptionsDisplayDataMapper_Factory(Provider<Context> contextProvider,
      Provider<VoucherValueFormatter> voucherValueFormatterProvider) {
    this.contextProvider = contextProvider;
    this.voucherValueFormatterProvider = voucherValueFormatterProvider;
  }

  @Override
  public PersonalisedRedemptionsDisplayDataMapper get() {
    // The context is resolved before the formatter, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), voucherValueFormatterProvider.get());
  }

  public static PersonalisedRedemptionsDisplayDataMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<VoucherValueFormatter> voucherValueFormatterProvider) {
    return new PersonalisedRedemptionsDisplayDataMapper_Factory(contextProvider, voucherValueFormatterProvider);
  }

  public static PersonalisedRedemptionsDisplayDataMapper newInstance(Context context,
      VoucherValueFormatter voucherValueFormatter) {
    return new PersonalisedRedemptionsDisplayDataMapper(context, voucherValueFormatter);
  }
}
