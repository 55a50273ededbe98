package com.minenex.client.component;

import androidx.fragment.app.Fragment;

import com.minenex.client.alnolia.landing.ui.RootedDeviceDialog;
import com.minenex.client.bonus2.FlashFragment;
import com.minenex.client.bonus2.OverlayFragment;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.closeaccount.AccountBenefitsBottomSheetFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Injector scoped to a single fragment. Each inject method sets the fields that the fragment and
 * its bases declare for injection, from the app component's cached providers. The view-model
 * factory is the one of the activity component the fragment is built under.
 */
final class FragmentComponent extends ComponentImplBase {
    private final AppComponent component;

    private final ActivityInjector activityComponent;

    FragmentComponent(AppComponent component, ApplicationComponent applicationComponent, ActivityInjector activityComponent, Fragment fragment) {
        this.component = component;
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFragment(RootedDeviceDialog fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectAccountFeedbackFragment(AccountFeedbackFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectAccountBenefitsSheet(AccountBenefitsBottomSheetFragment fragment) {
        // Neither the sheet nor its bases declare an injected field.
    }

    @Override
    public void injectBonusFragment(OverlayFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectHostFragment(FlashFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }
}
