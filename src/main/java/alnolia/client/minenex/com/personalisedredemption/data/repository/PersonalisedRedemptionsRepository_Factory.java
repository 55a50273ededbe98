/*
 * Supplies PersonalisedRedemptionsRepository instances from a redemptions API and three mappers,
 * for copy text, options and vouchers. Providers are captured by the constructor or by create and
 * are resolved only inside get. get fetches one value from each provider and forwards them to
 * newInstance, the single place that calls the repository constructor. Nothing is resolved at
 * construction, so a provider that fails only does so when get is called.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository;

import javax.inject.Provider;

import alnolia.client.minenex.com.personalisedredemption.data.repository.api.PersonalisedRedemptionsApi;
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.CopyTextResponseMapper;
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.OptionsMapper;
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.VoucherMapper;

public final class PersonalisedRedemptionsRepository_Factory implements Provider {
    private final Provider<PersonalisedRedemptionsApi> apiProvider;

    private final Provider<CopyTextResponseMapper> copyTextMapperProvider;

    private final Provider<OptionsMapper> optionsMapperProvider;

    private final Provider<VoucherMapper> voucherMapperProvider;

    /**
     * Only stores the references. A null provider is not rejected here and would surface as a
     * NullPointerException the first time get dereferences it.
     */
    public PersonalisedRedemptionsRepository_Factory(
            Provider<PersonalisedRedemptionsApi> apiProvider,
            Provider<CopyTextResponseMapper> copyTextMapperProvider,
            Provider<OptionsMapper> optionsMapperProvider,
            Provider<VoucherMapper> voucherMapperProvider) {
        this.apiProvider = apiProvider;
        this.copyTextMapperProvider = copyTextMapperProvider;
        this.optionsMapperProvider = optionsMapperProvider;
        this.voucherMapperProvider = voucherMapperProvider;
    }

    public static PersonalisedRedemptionsRepository_Factory create(
            Provider<PersonalisedRedemptionsApi> apiProvider,
            Provider<CopyTextResponseMapper> copyTextMapperProvider,
            Provider<OptionsMapper> optionsMapperProvider,
            Provider<VoucherMapper> voucherMapperProvider) {
        return new PersonalisedRedemptionsRepository_Factory(apiProvider, copyTextMapperProvider, optionsMapperProvider, voucherMapperProvider);
    }

    public static PersonalisedRedemptionsRepository newInstance(
            PersonalisedRedemptionsApi api, CopyTextResponseMapper copyTextMapper,
            OptionsMapper optionsMapper, VoucherMapper voucherMapper) {
        return new PersonalisedRedemptionsRepository(api, copyTextMapper, optionsMapper, voucherMapper);
    }

    @Override
    public PersonalisedRedemptionsRepository get() {
        // Arguments are evaluated left to right, so the API provider is read first and the voucher
        // mapper provider last. If any get throws, the later providers are not read and no
        // repository is built.
        return newInstance(apiProvider.get(), copyTextMapperProvider.get(), optionsMapperProvider.get(), voucherMapperProvider.get());
    }
}
