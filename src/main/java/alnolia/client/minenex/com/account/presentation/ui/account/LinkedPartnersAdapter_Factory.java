/*
 * Builds a LinkedPartnersAdapter from a list of linked partners and an image loader supplied by
 * two providers. get pulls both values and hands them to newInstance, which calls the adapter
 * constructor, so every get yields a new adapter.
 */
package alnolia.client.minenex.com.account.presentation.ui.account;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerDomain;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class LinkedPartnersAdapter_Factory implements Factory<LinkedPartnersAdapter> {
  private final Provider<List<LinkedPartnerDomain>> dataProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public LinkedPartnersAdapter_Factory(Provider<List<LinkedPartnerDomain>> dataProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.dataProvider = dataProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public LinkedPartnersAdapter get() {
    // Both providers are queried on every call, in the order data, then image loader.
    return newInstance(dataProvider.get(), imageLoaderProvider.get());
  }

  public static LinkedPartnersAdapter_Factory create(
      Provider<List<LinkedPartnerDomain>> dataProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new LinkedPartnersAdapter_Factory(dataProvider, imageLoaderProvider);
  }

  /**
   * Passes data and imageLoader straight to the constructor; an empty or null list reaches the
   * adapter unchanged, as nothing here checks it.
   */
  public static LinkedPartnersAdapter newInstance(List<LinkedPartnerDomain> data,
      NectarImageLoader imageLoader) {
    return new LinkedPartnersAdapter(data, imageLoader);
  }
}
