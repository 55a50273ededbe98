/*
 * Creates GetExtendedHowItWorksUseCase instances from an Android Context, the redemptions
 * repository and a HowToUseVoucherAdapterMapper. get resolves the three providers and hands them
 * to newInstance, which calls the use case constructor directly; create only wraps the providers
 * and builds nothing yet. Every get returns a new use case object, though the repository and
 * mapper inside it may be shared if their providers return the same instances.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.usecase;

import android.content.Context;

import javax.inject.Provider;

import alnolia.client.minenex.com.personalisedredemption.data.repository.PersonalisedRedemptionsRepository;
import alnolia.client.minenex.com.personalisedredemption.presentation.mapper.HowToUseVoucherAdapterMapper;

public final class GetExtendedHowItWorksUseCase_Factory implements Provider<GetExtendedHowItWorksUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PersonalisedRedemptionsRepository> repositoryProvider;

  private final Provider<HowToUseVoucherAdapterMapper> howToUseVoucherMapperProvider;

  public GetExtendedHowItWorksUseCase_Factory(Provider<Context> contextProvider,
      Provider<PersonalisedRedemptionsRepository> repositoryProvider,
      Provider<HowToUseVoucherAdapterMapper> howToUseVoucherMapperProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.howToUseVoucherMapperProvider = howToUseVoucherMapperProvider;
  }

  @Override
  public GetExtendedHowItWorksUseCase get() {
    // Providers are resolved in constructor order: context, repository, mapper.
    return newInstance(contextProvider.get(), repositoryProvider.get(), howToUseVoucherMapperProvider.get());
  }

  public static GetExtendedHowItWorksUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PersonalisedRedemptionsRepository> repositoryProvider,
      Provider<HowToUseVoucherAdapterMapper> howToUseVoucherMapperProvider) {
    return new GetExtendedHowItWorksUseCase_Factory(contextProvider, repositoryProvider, howToUseVoucherMapperProvider);
  }

  /**
   * Builds the use case from ready values without any providers; get goes through it too, so both
   * paths construct the object the same way.
   */
  public static GetExtendedHowItWorksUseCase newInstance(Context context,
      PersonalisedRedemptionsRepository repository,
      HowToUseVoucherAdapterMapper howToUseVoucherMapper) {
    return new GetExtendedHowItWorksUseCase(context, repository, howToUseVoucherMapper);
  }
}
