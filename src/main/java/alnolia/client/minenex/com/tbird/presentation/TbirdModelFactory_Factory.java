/*
 * Assembles TbirdModelFactory from six providers, five for the use cases in the domain package and
 * one for TbirdDisplayDataMapper. Create or the constructor only stores the providers, and nothing
 * is resolved until get. get asks each provider for one object and passes all six to newInstance,
 * which calls the TbirdModelFactory constructor in the same parameter order.
 */
package alnolia.client.minenex.com.tbird.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.domain.usecase.LinkingAccountUseCase;
import alnolia.client.minenex.com.tbird.domain.usecase.RedeemPointsUseCase;
import alnolia.client.minenex.com.tbird.domain.usecase.Tbird2faUseCase;
import alnolia.client.minenex.com.tbird.domain.usecase.TbirdDocumentsUseCase;
import alnolia.client.minenex.com.tbird.domain.usecase.TbirdUseCase;
import alnolia.client.minenex.com.tbird.presentation.mapper.TbirdDisplayDataMapper;

public final class TbirdModelFactory_Factory implements Factory<TbirdModelFactory> {
  private final Provider<TbirdUseCase> useCaseProvider;

  /**
   * Despite its name, this field supplies LinkingAccountUseCase, and its value fills the
   * linkingAccountUseCase argument of newInstance.
   */
  private final Provider<LinkingAccountUseCase> unlinkAccountUseCaseProvider;

  private final Provider<Tbird2faUseCase> tbird2faUseCaseProvider;

  /**
   * Despite its name, this field supplies TbirdDocumentsUseCase and fills the
   * tbirdDocumentsUseCase parameter.
   */
  private final Provider<TbirdDocumentsUseCase> termsConditionsUseCaseProvider;

  private final Provider<RedeemPointsUseCase> redeemPointsUseCaseProvider;

  private final Provider<TbirdDisplayDataMapper> displayDataMapperProvider;

  /**
   * The providers are stored without being called, so building this factory creates no use case or
   * mapper.
   */
  public TbirdModelFactory_Factory(Provider<TbirdUseCase> useCaseProvider,
      Provider<LinkingAccountUseCase> unlinkAccountUseCaseProvider,
      Provider<Tbird2faUseCase> tbird2faUseCaseProvider,
      Provider<TbirdDocumentsUseCase> termsConditionsUseCaseProvider,
      Provider<RedeemPointsUseCase> redeemPointsUseCaseProvider,
      Provider<TbirdDisplayDataMapper> displayDataMapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.unlinkAccountUseCaseProvider = unlinkAccountUseCaseProvider;
    this.tbird2faUseCaseProvider = tbird2faUseCaseProvider;
    this.termsConditionsUseCaseProvider = termsConditionsUseCaseProvider;
    this.redeemPointsUseCaseProvider = redeemPointsUseCaseProvider;
    this.displayDataMapperProvider = displayDataMapperProvider;
  }

  @Override
  public TbirdModelFactory get() {
    // Java evaluates arguments left to right, so the six providers are queried in field order on
    // each call; because all six parameter types differ, reordering the arguments would not
    // compile.
    return newInstance(useCaseProvider.get(), unlinkAccountUseCaseProvider.get(), tbird2faUseCaseProvider.get(), termsConditionsUseCaseProvider.get(), redeemPointsUseCaseProvider.get(), displayDataMapperProvider.get());
  }

  public static TbirdModelFactory_Factory create(Provider<TbirdUseCase> useCaseProvider,
      Provider<LinkingAccountUseCase> unlinkAccountUseCaseProvider,
      Provider<Tbird2faUseCase> tbird2faUseCaseProvider,
      Provider<TbirdDocumentsUseCase> termsConditionsUseCaseProvider,
      Provider<RedeemPointsUseCase> redeemPointsUseCaseProvider,
      Provider<TbirdDisplayDataMapper> displayDataMapperProvider) {
    return new TbirdModelFactory_Factory(useCaseProvider, unlinkAccountUseCaseProvider, tbird2faUseCaseProvider, termsConditionsUseCaseProvider, redeemPointsUseCaseProvider, displayDataMapperProvider);
  }

  public static TbirdModelFactory newInstance(TbirdUseCase tbirdUseCase,
      LinkingAccountUseCase linkingAccountUseCase, Tbird2faUseCase tbird2faUseCase,
      TbirdDocumentsUseCase tbirdDocumentsUseCase, RedeemPointsUseCase redeemPointsUseCase,
      TbirdDisplayDataMapper tbirdDisplayDataMapper) {
    // The arguments go to the constructor by position, so each get builds a new TbirdModelFactory.
    return new TbirdModelFactory(tbirdUseCase, linkingAccountUseCase, tbird2faUseCase, tbirdDocumentsUseCase, redeemPointsUseCase, tbirdDisplayDataMapper);
  }
}
