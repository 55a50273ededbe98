/*
 * Fills an IntroFragment's dependencies from two stored providers. injectMembers first sets
 * analytics through the shared base-fragment injector, then sets the fragment's own intro adapter.
 * Every call fetches fresh values from both providers. The static injectIntroAdapter sets only the
 * adapter field and can be used on its own.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.IntroAdapter;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<IntroAdapter> introAdapterProvider;

    public IntroFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<IntroAdapter> introAdapterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.introAdapterProvider = introAdapterProvider;
    }

    public static MembersInjector<IntroFragment> create(Provider<Analytics> analyticsProvider, Provider<IntroAdapter> introAdapterProvider) {
        return new IntroFragment_MembersInjector(analyticsProvider, introAdapterProvider);
    }

    /**
     * Assigns the fragment's field directly, so that field must be visible from this package; the
     * adapter given is stored unchanged, even when it is null.
     */
    public static void injectIntroAdapter(IntroFragment introFragment, IntroAdapter introAdapter) {
        introFragment.introAdapter = introAdapter;
    }

    @Override
    public void injectMembers(IntroFragment introFragment) {
        // The base-class field is injected before the subclass field; if the analytics provider
        // throws, the adapter is never set.
        BaseFragment_MembersInjector.injectAnalytics(introFragment, this.analyticsProvider.get());
        injectIntroAdapter(introFragment, this.introAdapterProvider.get());
    }
}
