/*
 * Supplies VoucherMapper instances, resolving the stored DateParser provider each time get is
 * called. create and the constructor only keep the provider, and newInstance does the
 * construction.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.mapper;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.DateParser;

/**
 * Builds a VoucherMapper from the DateParser provider; the mapper receives that value as its
 * dateParser.
 */
public final class VoucherMapper_Factory implements Provider {
    private final Provider<DateParser> dateParserProvider;

    public VoucherMapper_Factory(Provider<DateParser> dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }

    public static VoucherMapper_Factory create(Provider<DateParser> dateParserProvider) {
        return new VoucherMapper_Factory(dateParserProvider);
    }

    public static VoucherMapper newInstance(DateParser dateParser) {
        return new VoucherMapper(dateParser);
    }

    @Override
    public VoucherMapper get() {
        // Every call returns a new mapper, even if the provider hands back the same parser.
        return newInstance(dateParserProvider.get());
    }
}
