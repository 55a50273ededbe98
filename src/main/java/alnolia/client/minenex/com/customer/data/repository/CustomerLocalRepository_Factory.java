package alnolia.client.minenex.com.customer.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.minenex.client.mapper.ModelMapper;
import com.minenex.client.eligibility.SecurityUseCase;

import alnolia.client.minenex.com.customer.data.repository.database.CustomerDao;

/**
 * Supplies CustomerLocalRepository instances. Every get call asks the DAO, mapper and use case
 * providers again, so any sharing of those objects comes only from the providers passed in.
 */
public final class CustomerLocalRepository_Factory implements Factory {
    private final Provider<CustomerDao> daoProvider;

    private final Provider<ModelMapper> mapperProvider;

    private final Provider<SecurityUseCase> useCaseProvider;

    public CustomerLocalRepository_Factory(Provider<CustomerDao> daoProvider,
                                           Provider<ModelMapper> mapperProvider,
                                           Provider<SecurityUseCase> useCaseProvider) {
        this.daoProvider = daoProvider;
        this.mapperProvider = mapperProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static CustomerLocalRepository_Factory create(Provider<CustomerDao> daoProvider,
                                                         Provider<ModelMapper> mapperProvider,
                                                         Provider<SecurityUseCase> useCaseProvider) {
        return new CustomerLocalRepository_Factory(daoProvider, mapperProvider, useCaseProvider);
    }

    /**
     * Builds a repository from dependencies that are already resolved. get delegates here, so both
     * paths construct it the same way.
     */
    public static CustomerLocalRepository newInstance(CustomerDao dao, ModelMapper mapper,
                                                      SecurityUseCase useCase) {
        return new CustomerLocalRepository(dao, mapper, useCase);
    }

    @Override
    public CustomerLocalRepository get() {
        // A new CustomerLocalRepository is created on each call, even when the providers return
        // the same dependencies.
        return newInstance(daoProvider.get(), mapperProvider.get(), useCaseProvider.get());
    }
}
