/*
 * Fills the injectable fields of a DoubleUpActivity with Dagger. Each injectMembers call asks each
 * of the three Providers for a value once. It then writes those values in order, from the
 * superclass fields down to the activity's own viewModel field. The caller builds the injector
 * through create and then calls injectMembers on an activity instance that already exists.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui;

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel;

public final class DoubleUpActivity_MembersInjector implements MembersInjector<DoubleUpActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ScreenNavigator> baseScreenNavigatorProvider;
    private final Provider<DoubleUpViewModel> viewModelProvider;

    public DoubleUpActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<DoubleUpViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<DoubleUpActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<DoubleUpViewModel> viewModelProvider) {
        return new DoubleUpActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(DoubleUpActivity instance) {
        // Superclass fields are set first, so the Android injector and the base navigator are in
        // place before the view model is written. Each get() may return a new or a shared object,
        // depending on how the binding is scoped.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, this.baseScreenNavigatorProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    /**
     * Static so the view model can be set without an injector instance. It writes the field with
     * no null check, so a null view model is stored as given.
     */
    public static void injectViewModel(DoubleUpActivity instance, DoubleUpViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
