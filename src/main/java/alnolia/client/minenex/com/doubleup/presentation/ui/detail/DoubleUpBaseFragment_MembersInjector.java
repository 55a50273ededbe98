/*
 * Fills the injectable fields of a DoubleUpBaseFragment through Dagger. On each injectMembers call
 * it asks each of its four Providers once. It writes the values from the superclass setters down:
 * first the Android injector, then the analytics object, then the fragment's own navigator and
 * viewModel. The constructor and create take the providers in that same order, which differs from
 * the field declaration order, so arguments must be passed positionally as the signature lists
 * them.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.detail;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel;

public final class DoubleUpBaseFragment_MembersInjector implements MembersInjector<DoubleUpBaseFragment> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<FragmentNavigator> navigatorProvider;
    private final Provider<DoubleUpViewModel> viewModelProvider;

    public DoubleUpBaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider, Provider<DoubleUpViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<DoubleUpBaseFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider, Provider<DoubleUpViewModel> viewModelProvider) {
        return new DoubleUpBaseFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(DoubleUpBaseFragment instance) {
        // The DaggerFragment and tracking-fragment fields are written before the fragment's own,
        // so both are set by the time navigator and viewModel are assigned.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        TrackingFragment_MembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        injectNavigator(instance, this.navigatorProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    /**
     * Static setters let one field be set directly without an injector instance. They perform no
     * null check, so a null navigator or view model is stored as passed.
     */
    public static void injectNavigator(DoubleUpBaseFragment instance, FragmentNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectViewModel(DoubleUpBaseFragment instance, DoubleUpViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
