/*
 * Builds OfferViewModel objects from the same six dependency types that
 * OfferViewModelFactory_Factory uses: offer use case, rate-app trigger use case, settings view
 * model, sound player, saved sort-and-filter state and analytics. get resolves each stored
 * provider once and forwards the results to newInstance, which calls the OfferViewModel
 * constructor directly.
 */
package alnolia.client.minenex.com.offer.presentation;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.SettingsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.SoundPlayer;
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase;
import alnolia.client.minenex.com.offer.util.SavedSortAndFilter;
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase;

public final class OfferViewModel_Factory implements Factory<OfferViewModel> {
    private final Provider<OfferUseCase> useCaseProvider;

    /**
     * Provider for RateAppRuleTriggerUseCase, passed as the second constructor argument.
     */
    private final Provider<RateAppRuleTriggerUseCase> rateAppRulesUseCaseProvider;

    private final Provider<SettingsViewModel> settingsViewModelProvider;

    private final Provider<SoundPlayer> soundPlayerProvider;

    private final Provider<SavedSortAndFilter> filterSorterProvider;

    private final Provider<Analytics> analyticsProvider;

    public OfferViewModel_Factory(Provider<OfferUseCase> useCaseProvider, Provider<RateAppRuleTriggerUseCase> rateAppRulesUseCaseProvider, Provider<SettingsViewModel> settingsViewModelProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<SavedSortAndFilter> filterSorterProvider, Provider<Analytics> analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.rateAppRulesUseCaseProvider = rateAppRulesUseCaseProvider;
        this.settingsViewModelProvider = settingsViewModelProvider;
        this.soundPlayerProvider = soundPlayerProvider;
        this.filterSorterProvider = filterSorterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public OfferViewModel get() {
        // Every call makes a new OfferViewModel with freshly requested dependencies. Whether view
        // models share an object, for example the SettingsViewModel, depends only on that
        // provider's scope. Providers run in argument order, and an exception from one skips the
        // rest.
        return newInstance(useCaseProvider.get(), rateAppRulesUseCaseProvider.get(), settingsViewModelProvider.get(), soundPlayerProvider.get(), filterSorterProvider.get(), analyticsProvider.get());
    }

    public static OfferViewModel_Factory create(Provider<OfferUseCase> useCaseProvider, Provider<RateAppRuleTriggerUseCase> rateAppRulesUseCaseProvider, Provider<SettingsViewModel> settingsViewModelProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<SavedSortAndFilter> filterSorterProvider, Provider<Analytics> analyticsProvider) {
        // Returns a new factory on each call, unlike the holder-based create in
        // TradeDrivingOfferSorter_Factory.
        return new OfferViewModel_Factory(useCaseProvider, rateAppRulesUseCaseProvider, settingsViewModelProvider, soundPlayerProvider, filterSorterProvider, analyticsProvider);
    }

    /**
     * Bypasses providers for callers that already hold ready values.
     */
    public static OfferViewModel newInstance(OfferUseCase useCase, RateAppRuleTriggerUseCase rateAppRulesUseCase, SettingsViewModel settingsViewModel, SoundPlayer soundPlayer, SavedSortAndFilter filterSorter, Analytics analytics) {
        return new OfferViewModel(useCase, rateAppRulesUseCase, settingsViewModel, soundPlayer, filterSorter, analytics);
    }
}
