/*
 * Builds CampaignDisplayDataMapper objects on demand. The factory keeps a SimpleDateFormatter
 * provider, and get resolves it and passes the formatter to newInstance, which calls the mapper
 * constructor.
 */
package alnolia.client.minenex.com.campaign.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.SimpleDateFormatter;

public final class CampaignDisplayDataMapper_Factory implements Factory<CampaignDisplayDataMapper> {
  private final Provider<SimpleDateFormatter> dateFormatterProvider;

  public CampaignDisplayDataMapper_Factory(
      Provider<SimpleDateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Each call builds a new mapper. The formatter it receives is whatever the provider returns at
   * that moment.
   */
  @Override
  public CampaignDisplayDataMapper get() {
    return newInstance(dateFormatterProvider.get());
  }

  public static CampaignDisplayDataMapper_Factory create(
      Provider<SimpleDateFormatter> dateFormatterProvider) {
    return new CampaignDisplayDataMapper_Factory(dateFormatterProvider);
  }

  /**
   * Static so that a mapper can be built around an existing formatter without a provider.
   */
  public static CampaignDisplayDataMapper newInstance(SimpleDateFormatter dateFormatter) {
    return new CampaignDisplayDataMapper(dateFormatter);
  }
}
