package com.minenex.client.component;

import androidx.fragment.app.Fragment;

import com.minenex.client.alnolia.landing.ui.RootedDeviceDialog;
import com.minenex.client.appbar.WalletCardFragment;
import com.minenex.client.category.HomeFragment;
import com.minenex.client.dialog.HomeTabActivity;
import com.minenex.client.howoffers3.SavedOffersFragment;
import com.minenex.client.offers3.OffersAdapter;
import com.minenex.client.bonus2.FlashFragment;
import com.minenex.client.bonus2.OverlayFragment;
import com.minenex.client.category.HomeFragment;
import com.minenex.client.dialog.HomeTabActivity;
import com.minenex.client.tracking.WalletTracking;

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

    /** The home tab: the home screen it sits in is its HomeTabActivity. */
    @Override
    public void inject(HomeFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
        fragment.navigator = component.navigatorProvider.get();
        fragment.trackingHelper = component.stringCallbackProvider.get();
        fragment.tracker = component.featureFlagsProvider.get();
        fragment.homeTabActivity = (HomeTabActivity) fragment.requireActivity();
    }

    /** The saved tab: its adapter reports offer and impression events back to the fragment. */
    @Override
    public void inject(SavedOffersFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
        fragment.savedOffersAdapter = new OffersAdapter(fragment, fragment);
        fragment.navigator = component.navigatorProvider.get();
        fragment.homeTabActivity = (HomeTabActivity) fragment.requireActivity();
    }

    @Override
    public void inject(WalletCardFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
        fragment.homeTabActivity = (HomeTabActivity) fragment.requireActivity();
    }
}
