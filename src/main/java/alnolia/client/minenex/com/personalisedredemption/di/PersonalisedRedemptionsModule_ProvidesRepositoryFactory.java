/*
 * Builds a PersonalisedRedemptionsRepository from an API client and three mappers by resolving
 * four providers and passing the results to the module's providesRepository. Its api input has the
 * type that the api factory in this package supplies, so asking for a repository can first require
 * building an api. Each get resolves all four providers again and calls the module again; whether
 * one repository is shared depends on scoping outside this class. create only stores the providers
 * and builds nothing.
 */
package alnolia.client.minenex.com.personalisedredemption.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.personalisedredemption.data.repository.PersonalisedRedemptionsRepository;
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.PersonalisedRedemptionsApi;
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.CopyTextResponseMapper;
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.OptionsMapper;
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.VoucherMapper;

public final class PersonalisedRedemptionsModule_ProvidesRepositoryFactory implements Provider<PersonalisedRedemptionsRepository> {
  private final PersonalisedRedemptionsModule module;

  /**
   * Its element type is the one the api factory in this package provides, so that factory fits
   * here.
   */
  private final Provider<PersonalisedRedemptionsApi> apiProvider;

  private final Provider<CopyTextResponseMapper> copyTextResponseMapperProvider;

  /**
   * Typed as OptionsMapper but named for vouchers; it fills the voucherOptionsMapper slot, the
   * third of the four values handed to the module.
   */
  private final Provider<OptionsMapper> voucherOptionsMapperProvider;

  private final Provider<VoucherMapper> voucherMapperProvider;

  public PersonalisedRedemptionsModule_ProvidesRepositoryFactory(
      PersonalisedRedemptionsModule module, Provider<PersonalisedRedemptionsApi> apiProvider,
      Provider<CopyTextResponseMapper> copyTextResponseMapperProvider,
      Provider<OptionsMapper> voucherOptionsMapperProvider, Provider<VoucherMapper> voucherMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.copyTextResponseMapperProvider = copyTextResponseMapperProvider;
    this.voucherOptionsMapperProvider = voucherOptionsMapperProvider;
    this.voucherMapperProvider = voucherMapperProvider;
  }

  @Override
  public PersonalisedRedemptionsRepository get() {
    // Values are resolved in the module method's parameter order: api, copy text mapper, options
    // mapper, voucher mapper.
    return providesRepository(module, apiProvider.get(), copyTextResponseMapperProvider.get(), voucherOptionsMapperProvider.get(), voucherMapperProvider.get());
  }

  public static PersonalisedRedemptionsModule_ProvidesRepositoryFactory create(
      PersonalisedRedemptionsModule module, Provider<PersonalisedRedemptionsApi> apiProvider,
      Provider<CopyTextResponseMapper> copyTextResponseMapperProvider,
      Provider<OptionsMapper> voucherOptionsMapperProvider, Provider<VoucherMapper> voucherMapperProvider) {
    return new PersonalisedRedemptionsModule_ProvidesRepositoryFactory(module, apiProvider, copyTextResponseMapperProvider, voucherOptionsMapperProvider, voucherMapperProvider);
  }

  /**
   * The module's return value passes through Preconditions.checkNotNullFromProvides before it reaches the caller.
   */
  public static PersonalisedRedemptionsRepository providesRepository(
      PersonalisedRedemptionsModule instance, PersonalisedRedemptionsApi api,
      CopyTextResponseMapper copyTextResponseMapper, OptionsMapper voucherOptionsMapper,
      VoucherMapper voucherMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesRepository(api, copyTextResponseMapper, voucherOptionsMapper, voucherMapper));
  }
}
