/*
 * Dagger factory that assembles a MarketingEventRepository from one MarketingEventApi and five
 * response mappers. The constructor and create only store providers and resolve nothing. Each get
 * call asks all six providers for a value and hands them to newInstance, which calls the
 * repository constructor, so every call returns a new repository.
 */
package alnolia.client.minenex.com.campaign.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.data.repository.api.MarketingEventApi;
import alnolia.client.minenex.com.campaign.data.repository.mapper.FeedbackReasonMapper;
import alnolia.client.minenex.com.campaign.data.repository.mapper.MarketingEventOptInResponseMapper;
import alnolia.client.minenex.com.campaign.data.repository.mapper.MarketingEventOverviewResponseMapper;
import alnolia.client.minenex.com.campaign.data.repository.mapper.MarketingEventSummaryResponseMapper;
import alnolia.client.minenex.com.campaign.data.repository.mapper.VoucherConfirmedResponseMapper;

public final class MarketingEventRepository_Factory implements Factory<MarketingEventRepository> {
    private final Provider<MarketingEventApi> apiProvider;
    private final Provider<FeedbackReasonMapper> feedbackMapperProvider;
    private final Provider<MarketingEventOptInResponseMapper> optInMapperProvider;
    private final Provider<MarketingEventOverviewResponseMapper> mapperProvider;
    private final Provider<MarketingEventSummaryResponseMapper> summaryMapperProvider;
    private final Provider<VoucherConfirmedResponseMapper> voucherConfirmedResponseMapperProvider;

    /**
     * Parameters arrive in the order api, overview mapper, summary, opt-in, feedback, voucher,
     * which differs from the field declaration order. create, get and newInstance all keep this
     * parameter order, so a new dependency has to go in at the same position in all four.
     */
    public MarketingEventRepository_Factory(Provider<MarketingEventApi> apiProvider, Provider<MarketingEventOverviewResponseMapper> mapperProvider, Provider<MarketingEventSummaryResponseMapper> summaryMapperProvider, Provider<MarketingEventOptInResponseMapper> optInMapperProvider, Provider<FeedbackReasonMapper> feedbackMapperProvider, Provider<VoucherConfirmedResponseMapper> voucherConfirmedResponseMapperProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
        this.summaryMapperProvider = summaryMapperProvider;
        this.optInMapperProvider = optInMapperProvider;
        this.feedbackMapperProvider = feedbackMapperProvider;
        this.voucherConfirmedResponseMapperProvider = voucherConfirmedResponseMapperProvider;
    }

    @Override
    public MarketingEventRepository get() {
        // Providers are resolved left to right in argument order. Whether two get calls share the
        // same mapper instances depends on each provider's own scoping.
        return newInstance(this.apiProvider.get(), this.mapperProvider.get(), this.summaryMapperProvider.get(), this.optInMapperProvider.get(), this.feedbackMapperProvider.get(), this.voucherConfirmedResponseMapperProvider.get());
    }

    public static MarketingEventRepository_Factory create(Provider<MarketingEventApi> apiProvider, Provider<MarketingEventOverviewResponseMapper> mapperProvider, Provider<MarketingEventSummaryResponseMapper> summaryMapperProvider, Provider<MarketingEventOptInResponseMapper> optInMapperProvider, Provider<FeedbackReasonMapper> feedbackMapperProvider, Provider<VoucherConfirmedResponseMapper> voucherConfirmedResponseMapperProvider) {
        return new MarketingEventRepository_Factory(apiProvider, mapperProvider, summaryMapperProvider, optInMapperProvider, feedbackMapperProvider, voucherConfirmedResponseMapperProvider);
    }

    /**
     * Builds the repository straight from resolved values without providers. get delegates here,
     * so the constructor call exists in one place.
     */
    public static MarketingEventRepository newInstance(MarketingEventApi api, MarketingEventOverviewResponseMapper mapper, MarketingEventSummaryResponseMapper summaryMapper, MarketingEventOptInResponseMapper optInMapper, FeedbackReasonMapper feedbackMapper, VoucherConfirmedResponseMapper voucherConfirmedResponseMapper) {
        return new MarketingEventRepository(api, mapper, summaryMapper, optInMapper, feedbackMapper, voucherConfirmedResponseMapper);
    }
}
