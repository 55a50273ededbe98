/*
 * Fills the dependency fields of a PersonalisedRedemptionsCtaActivity from five providers held
 * since construction. injectMembers first runs the shared base-activity and base-analytics
 * injectors for the navigator, the upgrade check, the settings and analytics. It then assigns the
 * screen's own how-to-use adapter. Each injectMembers call asks every provider for a value again,
 * so the activity receives whatever those providers yield at that moment. The static
 * injectHowToUseAdapter lets other code set only that one field.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.domain.usecase.NeedsUpgradeUseCase;
import com.minenex.client.alnolia.common.domain.usecase.SettingsUseCase;
import com.minenex.client.alnolia.common.navigation.Navigator;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.BaseAnalyticsActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.ExtendedHowToUseVoucherAdapter;

public final class PersonalisedRedemptionsCtaActivity_MembersInjector implements MembersInjector<PersonalisedRedemptionsCtaActivity> {
    /**
     * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
     * The fields are declared in alphabetical order, which is unrelated to the constructor's
     * argument order.
     */
    private final Provider<Analytics> analyticsProvider;
    private final Provider<Navigator> baseScreenNavigatorProvider;
    private final Provider<ExtendedHowToUseVoucherAdapter> howToUseAdapterProvider;
    private final Provider<NeedsUpgradeUseCase> needsUpgradeUseCaseProvider;
    private final Provider<SettingsUseCase> settingsUseCaseProvider;

    /**
     * Arguments list the base-class dependencies first, then analytics, then this screen's
     * adapter, which is the same order injectMembers applies them in.
     */
    public PersonalisedRedemptionsCtaActivity_MembersInjector(Provider<Navigator> baseScreenNavigatorProvider, Provider<NeedsUpgradeUseCase> needsUpgradeUseCaseProvider, Provider<SettingsUseCase> settingsUseCaseProvider, Provider<Analytics> analyticsProvider, Provider<ExtendedHowToUseVoucherAdapter> howToUseAdapterProvider) {
        this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
        this.needsUpgradeUseCaseProvider = needsUpgradeUseCaseProvider;
        this.settingsUseCaseProvider = settingsUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.howToUseAdapterProvider = howToUseAdapterProvider;
    }

    /**
     * Static entry point equivalent to the constructor; each call returns a new injector wrapping
     * the given providers.
     */
    public static MembersInjector<PersonalisedRedemptionsCtaActivity> create(Provider<Navigator> baseScreenNavigatorProvider, Provider<NeedsUpgradeUseCase> needsUpgradeUseCaseProvider, Provider<SettingsUseCase> settingsUseCaseProvider, Provider<Analytics> analyticsProvider, Provider<ExtendedHowToUseVoucherAdapter> howToUseAdapterProvider) {
        return new PersonalisedRedemptionsCtaActivity_MembersInjector(baseScreenNavigatorProvider, needsUpgradeUseCaseProvider, settingsUseCaseProvider, analyticsProvider, howToUseAdapterProvider);
    }

    /**
     * Writes straight to the activity's field, so that field must be visible from this package; a
     * null argument is stored as is.
     */
    public static void injectHowToUseAdapter(PersonalisedRedemptionsCtaActivity personalisedRedemptionsCtaActivity, ExtendedHowToUseVoucherAdapter extendedHowToUseVoucherAdapter) {
        personalisedRedemptionsCtaActivity.howToUseAdapter = extendedHowToUseVoucherAdapter;
    }

    @Override
    public void injectMembers(PersonalisedRedemptionsCtaActivity personalisedRedemptionsCtaActivity) {
        // Base-class fields are set before the subclass's own field, following the class
        // hierarchy. If any provider throws, injection stops and the later fields stay unset.
        BaseActivity_MembersInjector.injectBaseScreenNavigator(personalisedRedemptionsCtaActivity, this.baseScreenNavigatorProvider.get());
        BaseActivity_MembersInjector.injectNeedsUpgradeUseCase(personalisedRedemptionsCtaActivity, this.needsUpgradeUseCaseProvider.get());
        BaseActivity_MembersInjector.injectSettingsUseCase(personalisedRedemptionsCtaActivity, this.settingsUseCaseProvider.get());
        BaseAnalyticsActivity_MembersInjector.injectAnalytics(personalisedRedemptionsCtaActivity, this.analyticsProvider.get());
        // The adapter is fetched from the provider on every call, so injecting the same activity
        // twice may replace its adapter with a different instance.
        injectHowToUseAdapter(personalisedRedemptionsCtaActivity, this.howToUseAdapterProvider.get());
    }
}
