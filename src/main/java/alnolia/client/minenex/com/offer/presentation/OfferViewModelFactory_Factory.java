/*
 * Supplies OfferViewModelFactory objects from six providers: the offer use case, the rate-app
 * trigger use case, the settings view model, the sound player, the saved sort-and-filter state and
 * analytics. The factory keeps only the providers. get resolves all six in constructor order and
 * passes them to newInstance, which calls the OfferViewModelFactory constructor. It uses the same
 * six dependency types as OfferViewModel_Factory.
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

public final class OfferViewModelFactory_Factory implements Factory<OfferViewModelFactory> {
    private final Provider<OfferUseCase> offerUseCaseProvider;

    private final Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider;

    private final Provider<SettingsViewModel> settingsViewModelProvider;

    private final Provider<SoundPlayer> soundPlayerProvider;

    /**
     * Provider for SavedSortAndFilter, whose value get passes as the fifth argument.
     */
    private final Provider<SavedSortAndFilter> filterSorterProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * All six parameter types differ, so a wrong argument order fails to compile instead of
     * silently swapping dependencies.
     */
    public OfferViewModelFactory_Factory(Provider<OfferUseCase> offerUseCaseProvider, Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider, Provider<SettingsViewModel> settingsViewModelProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<SavedSortAndFilter> filterSorterProvider, Provider<Analytics> analyticsProvider) {
        this.offerUseCaseProvider = offerUseCaseProvider;
        this.rateAppRuleTriggerUseCaseProvider = rateAppRuleTriggerUseCaseProvider;
        this.settingsViewModelProvider = settingsViewModelProvider;
        this.soundPlayerProvider = soundPlayerProvider;
        this.filterSorterProvider = filterSorterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public OfferViewModelFactory get() {
        // Resolves the providers left to right on each call and caches nothing. An exception from
        // any provider propagates and leaves the later providers uncalled. A null returned by a
        // provider is passed on without a check here.
        return newInstance(offerUseCaseProvider.get(), rateAppRuleTriggerUseCaseProvider.get(), settingsViewModelProvider.get(), soundPlayerProvider.get(), filterSorterProvider.get(), analyticsProvider.get());
    }

    public static OfferViewModelFactory_Factory create(Provider<OfferUseCase> offerUseCaseProvider, Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider, Provider<SettingsViewModel> settingsViewModelProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<SavedSortAndFilter> filterSorterProvider, Provider<Analytics> analyticsProvider) {
        return new OfferViewModelFactory_Factory(offerUseCaseProvider, rateAppRuleTriggerUseCaseProvider, settingsViewModelProvider, soundPlayerProvider, filterSorterProvider, analyticsProvider);
    }

    /**
     * Static path for callers that already hold the six values and need no providers.
     */
    public static OfferViewModelFactory newInstance(OfferUseCase offerUseCase, RateAppRuleTriggerUseCase rateAppRuleTriggerUseCase, SettingsViewModel settingsViewModel, SoundPlayer soundPlayer, SavedSortAndFilter filterSorter, Analytics analytics) {
        return new OfferViewModelFactory(offerUseCase, rateAppRuleTriggerUseCase, settingsViewModel, soundPlayer, filterSorter, analytics);
    }
}
