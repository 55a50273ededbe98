package alnolia.client.minenex.com.personalisedredemption.data.repository.mapper;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.UtilsStability;

/**
 * Builds a VoucherMapper from the UtilsStability provider; the mapper receives that value as its
 * dateParser.
 */
public final class VoucherMapper_Factory implements Provider {
    private final Provider<UtilsStability> dateParserProvider;

    public VoucherMapper_Factory(Provider<UtilsStability> dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }

    public static VoucherMapper_Factory create(Provider<UtilsStability> dateParserProvider) {
        return new VoucherMapper_Factory(dateParserProvider);
    }

    public static VoucherMapper newInstance(UtilsStability dateParser) {
        return new VoucherMapper(dateParser);
    }

    @Override
    public VoucherMapper get() {
        // Each call creates a new mapper with a freshly resolved dateParser.
        return newInstance(dateParserProvider.get());
    }
}
