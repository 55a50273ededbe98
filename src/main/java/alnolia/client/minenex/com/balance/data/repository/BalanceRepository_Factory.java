package alnolia.client.minenex.com.balance.data.repository;

import alnolia.client.minenex.com.base.utils.DateParser;
import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.balance.data.repository.api.BalanceApi;
import alnolia.client.minenex.com.balance.data.repository.database.BalanceDao;

/**
 * Builds a BalanceRepository from three providers. Nothing is resolved when the factory is built;
 * it happens only in get().
 */
public final class BalanceRepository_Factory implements Factory<BalanceRepository> {
    private final Provider<BalanceApi> apiProvider;
    private final Provider<BalanceDao> daoProvider;
    private final Provider<DateParser> dateParserProvider;

    public BalanceRepository_Factory(Provider<BalanceApi> provider, Provider<BalanceDao> provider2, Provider<DateParser> provider3) {
        this.apiProvider = provider;
        this.daoProvider = provider2;
        this.dateParserProvider = provider3;
    }

    public static BalanceRepository_Factory create(Provider<BalanceApi> provider, Provider<BalanceDao> provider2, Provider<DateParser> provider3) {
        return new BalanceRepository_Factory(provider, provider2, provider3);
    }

    public static BalanceRepository newInstance(BalanceApi balanceApi, BalanceDao balanceDao, DateParser dateParser) {
        return new BalanceRepository(balanceApi, balanceDao, dateParser);
    }

    @Override
    public BalanceRepository get() {
        // Every call resolves all three providers again and returns a new repository. Any sharing
        // of the API, DAO or parser depends on those providers.
        return newInstance(this.apiProvider.get(), this.daoProvider.get(), this.dateParserProvider.get());
    }
}
