/*
 * Builds BonusUseCase objects from three providers: a repository, preferences and a mapper. get()
 * pulls one value from each provider at the moment it is called and passes them to newInstance,
 * which calls the BonusUseCase constructor. Nothing is cached here, so each get() returns a new
 * use case, while its three parts are shared only if the providers return shared objects. create()
 * is the static way to wire the providers in.
 */
package alnolia.client.minenex.com.bonus.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.bonus.data.repository.BonusRepository;
import alnolia.client.minenex.com.bonus.data.repository.preferences.BonusPrefs;
import alnolia.client.minenex.com.bonus.domain.usecase.mapper.BonusMapper;

public final class BonusUseCase_Factory implements Factory<BonusUseCase> {
  private final Provider<BonusRepository> repositoryProvider;

  private final Provider<BonusPrefs> prefsProvider;

  private final Provider<BonusMapper> mapperProvider;

  public BonusUseCase_Factory(
      Provider<BonusRepository> repositoryProvider,
      Provider<BonusPrefs> prefsProvider,
      Provider<BonusMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BonusUseCase get() {
    // Providers are read in the same order as the constructor takes them: repository, prefs,
    // mapper.
    return newInstance(repositoryProvider.get(), prefsProvider.get(), mapperProvider.get());
  }

  public static BonusUseCase_Factory create(
      Provider<BonusRepository> repositoryProvider,
      Provider<BonusPrefs> prefsProvider,
      Provider<BonusMapper> mapperProvider) {
    return new BonusUseCase_Factory(repositoryProvider, prefsProvider, mapperProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a use case without going through
   * providers.
   */
  public static BonusUseCase newInstance(BonusRepository repository, BonusPrefs prefs, BonusMapper mapper) {
    return new BonusUseCase(repository, prefs, mapper);
  }
}
