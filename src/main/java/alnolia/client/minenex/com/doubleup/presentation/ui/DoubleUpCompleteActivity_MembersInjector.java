/*
 * Sets the five injectable fields of a DoubleUpCompleteActivity through Dagger. Each injectMembers
 * call asks each Provider once and writes the results in a fixed order. First come the Android
 * injector and the base navigator used by the superclass setters. Then come the activity's own
 * screenNavigator, settingsViewModel and dateFormatter. The constructor and create take the
 * providers in that same order, which is not the order the fields are declared in.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui;

import com.minenex.client.alnolia.common.presentation.SettingsViewModel;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.doubleup.presentation.utils.DoubleUpDateFormatter;

public final class DoubleUpCompleteActivity_MembersInjector implements MembersInjector<DoubleUpCompleteActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ScreenNavigator> baseScreenNavigatorProvider;
    private final Provider<DoubleUpDateFormatter> dateFormatterProvider;
    /**
     * Kept apart from baseScreenNavigatorProvider although both yield a ScreenNavigator. One feeds
     * the base class field and this one feeds the activity's own screenNavigator field, and the
     * two may give the same object or different ones.
     */
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * dateFormatterProvider comes last here although its field is declared third. Swapping the two
     * ScreenNavigator providers would still compile but would put each navigator into the other's
     * field.
     */
    public DoubleUpCompleteActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<SettingsViewModel> settingsViewModelProvider, Provider<DoubleUpDateFormatter> dateFormatterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.settingsViewModelProvider = settingsViewModelProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    public static MembersInjector<DoubleUpCompleteActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<SettingsViewModel> settingsViewModelProvider, Provider<DoubleUpDateFormatter> dateFormatterProvider) {
        return new DoubleUpCompleteActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, screenNavigatorProvider, settingsViewModelProvider, dateFormatterProvider);
    }

    @Override
    public void injectMembers(DoubleUpCompleteActivity instance) {
        // Superclass injection runs before the activity's own fields, so the base members are set
        // when the later setters run.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, this.baseScreenNavigatorProvider.get());
        injectScreenNavigator(instance, this.screenNavigatorProvider.get());
        injectSettingsViewModel(instance, this.settingsViewModelProvider.get());
        injectDateFormatter(instance, this.dateFormatterProvider.get());
    }

    /**
     * Each static setter writes one field with no checks, so a null argument is stored as given.
     * These setters can also be called directly instead of going through injectMembers.
     */
    public static void injectScreenNavigator(DoubleUpCompleteActivity instance, ScreenNavigator screenNavigator) {
        instance.screenNavigator = screenNavigator;
    }

    public static void injectSettingsViewModel(DoubleUpCompleteActivity instance, SettingsViewModel settingsViewModel) {
        instance.settingsViewModel = settingsViewModel;
    }

    public static void injectDateFormatter(DoubleUpCompleteActivity instance, DoubleUpDateFormatter dateFormatter) {
        instance.dateFormatter = dateFormatter;
    }
}
