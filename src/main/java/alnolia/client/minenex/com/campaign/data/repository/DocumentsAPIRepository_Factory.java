/*
 * Dagger factory that builds a DocumentsAPIRepository from a DocumentsApi and a
 * CampaignHowItWorksMapper. get asks both providers for a value on each call and passes them to
 * newInstance, so every call returns a new repository. create only wraps the two providers in a
 * factory, while newInstance builds a repository directly from values that are already resolved.
 */
package alnolia.client.minenex.com.campaign.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.data.repository.api.DocumentsApi;
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignHowItWorksMapper;

public final class DocumentsAPIRepository_Factory implements Factory<DocumentsAPIRepository> {
    private final Provider<DocumentsApi> apiProvider;
    private final Provider<CampaignHowItWorksMapper> howItWorksMapperProvider;

    public DocumentsAPIRepository_Factory(Provider<DocumentsApi> apiProvider, Provider<CampaignHowItWorksMapper> howItWorksMapperProvider) {
        this.apiProvider = apiProvider;
        this.howItWorksMapperProvider = howItWorksMapperProvider;
    }

    @Override
    public DocumentsAPIRepository get() {
        // The api is resolved before the mapper. Whether repeated calls receive the same api or
        // mapper instance is decided by the providers passed in, not here.
        return newInstance(this.apiProvider.get(), this.howItWorksMapperProvider.get());
    }

    public static DocumentsAPIRepository_Factory create(Provider<DocumentsApi> apiProvider, Provider<CampaignHowItWorksMapper> howItWorksMapperProvider) {
        return new DocumentsAPIRepository_Factory(apiProvider, howItWorksMapperProvider);
    }

    public static DocumentsAPIRepository newInstance(DocumentsApi api, CampaignHowItWorksMapper howItWorksMapper) {
        return new DocumentsAPIRepository(api, howItWorksMapper);
    }
}
