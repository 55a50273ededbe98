/*
 * Supplies the double-up data repository by combining six inputs: the API, the DAO, the category
 * and double-up response mappers, the double-up preferences and a date parser. Each input has its
 * own provider, and the providers are read in a fixed order whenever get() is called. All six
 * inputs are then passed to the double-up module's providesRepository. The static create builds
 * the factory from the providers, and the static providesRepository makes the module call and
 * rejects a null repository.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.SimpleDateParser;
import alnolia.client.minenex.com.doubleup.data.DoubleUpData;
import alnolia.client.minenex.com.doubleup.data.repository.DoubleUpPrefs;
import alnolia.client.minenex.com.doubleup.data.repository.api.DoubleUpApi;
import alnolia.client.minenex.com.doubleup.data.repository.database.DoubleUpDao;
import alnolia.client.minenex.com.doubleup.data.repository.mapper.CategoryResponseMapper;
import alnolia.client.minenex.com.doubleup.data.repository.mapper.DoubleUpResponseMapper;

public final class DoubleUpModule_ProvidesRepositoryFactory implements Factory<DoubleUpData> {
  private final DoubleUpModule module;

  private final Provider<DoubleUpApi> apiProvider;

  private final Provider<DoubleUpDao> daoProvider;

  private final Provider<CategoryResponseMapper> mapperProvider;

  private final Provider<DoubleUpResponseMapper> doubleMapperProvider;

  private final Provider<DoubleUpPrefs> prefsProvider;

  private final Provider<SimpleDateParser> simpleDateParserProvider;

  public DoubleUpModule_ProvidesRepositoryFactory(
      DoubleUpModule module,
      Provider<DoubleUpApi> apiProvider,
      Provider<DoubleUpDao> daoProvider,
      Provider<CategoryResponseMapper> mapperProvider,
      Provider<DoubleUpResponseMapper> doubleMapperProvider,
      Provider<DoubleUpPrefs> prefsProvider,
      Provider<SimpleDateParser> simpleDateParserProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
    this.doubleMapperProvider = doubleMapperProvider;
    this.prefsProvider = prefsProvider;
    this.simpleDateParserProvider = simpleDateParserProvider;
  }

  @Override
  public DoubleUpData get() {
    // Providers are read left to right, from the API first to the date parser last, so if one of
    // them throws, the later ones are never requested.
    return providesRepository(
        module,
        apiProvider.get(),
        daoProvider.get(),
        mapperProvider.get(),
        doubleMapperProvider.get(),
        prefsProvider.get(),
        simpleDateParserProvider.get());
  }

  public static DoubleUpModule_ProvidesRepositoryFactory create(
      DoubleUpModule module,
      Provider<DoubleUpApi> apiProvider,
      Provider<DoubleUpDao> daoProvider,
      Provider<CategoryResponseMapper> mapperProvider,
      Provider<DoubleUpResponseMapper> doubleMapperProvider,
      Provider<DoubleUpPrefs> prefsProvider,
      Provider<SimpleDateParser> simpleDateParserProvider) {
    // Arguments here follow the constructor's parameter order, and each provider is stored as
    // given; none is read until get() is called.
    return new DoubleUpModule_ProvidesRepositoryFactory(
        module,
        apiProvider,
        daoProvider,
        mapperProvider,
        doubleMapperProvider,
        prefsProvider,
        simpleDateParserProvider);
  }

  public static DoubleUpData providesRepository(
      DoubleUpModule module,
      DoubleUpApi api,
      DoubleUpDao dao,
      CategoryResponseMapper mapper,
      DoubleUpResponseMapper doubleMapper,
      DoubleUpPrefs prefs,
      SimpleDateParser simpleDateParser) {
    // The module receives the six inputs in the same order as the parameters, and a null
    // repository from it becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesRepository(api, dao, mapper, doubleMapper, prefs, simpleDateParser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
