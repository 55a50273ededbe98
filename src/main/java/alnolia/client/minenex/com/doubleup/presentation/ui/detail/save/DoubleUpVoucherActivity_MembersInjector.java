/*
 * Sets the five injectable fields of a DoubleUpVoucherActivity through Dagger. Each injectMembers
 * call asks each Provider once and writes the values in a fixed order: the Android injector, the
 * base screen navigator, the analytics object from the tracking layer, then the activity's own
 * viewModel and screenNavigator. The constructor and create parameters follow this same order
 * rather than the order the fields are declared in.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.detail.save;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel;

public final class DoubleUpVoucherActivity_MembersInjector implements MembersInjector<DoubleUpVoucherActivity> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ScreenNavigator> baseScreenNavigatorProvider;
    /**
     * Separate from baseScreenNavigatorProvider. Both give a ScreenNavigator, but this one fills
     * the activity's own screenNavigator field and the other fills the base class field. Passing
     * them swapped would compile without any error.
     */
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<DoubleUpViewModel> viewModelProvider;

    public DoubleUpVoucherActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<Analytics> analyticsProvider, Provider<DoubleUpViewModel> viewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.viewModelProvider = viewModelProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
    }

    public static MembersInjector<DoubleUpVoucherActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<Analytics> analyticsProvider, Provider<DoubleUpViewModel> viewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
        return new DoubleUpVoucherActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider, screenNavigatorProvider);
    }

    @Override
    public void injectMembers(DoubleUpVoucherActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, this.baseScreenNavigatorProvider.get());
        // Analytics is set after the two fields from DaggerAppCompatActivity and BaseActivity and
        // before the activity's own fields.
        TrackingActivity_MembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
        injectScreenNavigator(instance, this.screenNavigatorProvider.get());
    }

    /**
     * Each static setter writes one field with no checks, so a null value is stored as passed. The
     * setters can be used on their own without building an injector.
     */
    public static void injectViewModel(DoubleUpVoucherActivity instance, DoubleUpViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectScreenNavigator(DoubleUpVoucherActivity instance, ScreenNavigator screenNavigator) {
        instance.screenNavigator = screenNavigator;
    }
}
