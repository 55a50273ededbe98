/*
 * Supplies HomePodsUseCase objects through javax.inject: get() takes a HomeApiRepository from the
 * stored provider and passes it to the use case constructor via newInstance.
 */
package com.minenex.client.alnolia.homenew.domain;

import com.minenex.client.alnolia.homenew.data.repository.HomeApiRepository;

import javax.inject.Provider;

public final class HomePodsUseCase_Factory implements Provider<HomePodsUseCase> {
  private final Provider<HomeApiRepository> apiRepositoryProvider;

  public HomePodsUseCase_Factory(Provider<HomeApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public HomePodsUseCase get() {
    // Nothing is cached here, so each call builds a new use case, and the repository is only as
    // fresh as its provider makes it.
    return newInstance(apiRepositoryProvider.get());
  }

  public static HomePodsUseCase_Factory create(Provider<HomeApiRepository> apiRepositoryProvider) {
    return new HomePodsUseCase_Factory(apiRepositoryProvider);
  }

  public static HomePodsUseCase newInstance(HomeApiRepository apiRepository) {
    return new HomePodsUseCase(apiRepository);
  }
}
