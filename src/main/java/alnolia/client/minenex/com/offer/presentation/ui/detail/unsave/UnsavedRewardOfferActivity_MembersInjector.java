/*
 * Sets the injected fields of an UnsavedRewardOfferActivity from nine providers that it holds as
 * final fields. After the injector is built through create or the constructor, each call to
 * injectMembers reads every provider once. The values go to static setters in the order base
 * Dagger and BaseActivity and TrackingActivity first, OfferActivity next, and the abTest setter of
 * this class last. Since no per-activity data is kept, the same injector can inject any number of
 * activities.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.presentation.OfferEventViewModel;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.abtest.NectarAbTest;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.offer.presentation.OfferViewModel;
import alnolia.client.minenex.com.offer.presentation.ui.detail.OfferActivity_MembersInjector;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;

public final class UnsavedRewardOfferActivity_MembersInjector implements MembersInjector<UnsavedRewardOfferActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    /**
     * Has the same type as navigatorProvider but feeds a different field: this one goes to
     * BaseActivity_MembersInjector, the other to OfferActivity_MembersInjector.
     */
    private final Provider<ScreenNavigator> baseScreenNavigatorProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<OfferViewModel> viewModelProvider;
    private final Provider<OfferEventViewModel> offerEventViewModelProvider;
    private final Provider<RewardViewModel> rewardViewModelProvider;
    private final Provider<NectarImageLoader> imageLoaderProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<NectarAbTest> abTestProvider;

    /**
     * Stores the providers and calls none of them. Keep the argument order in step with the
     * fields, because the two ScreenNavigator providers would compile even if swapped.
     */
    public UnsavedRewardOfferActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<Analytics> analyticsProvider, Provider<OfferViewModel> viewModelProvider, Provider<OfferEventViewModel> offerEventViewModelProvider, Provider<RewardViewModel> rewardViewModelProvider, Provider<NectarImageLoader> imageLoaderProvider, Provider<ScreenNavigator> navigatorProvider, Provider<NectarAbTest> abTestProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.viewModelProvider = viewModelProvider;
        this.offerEventViewModelProvider = offerEventViewModelProvider;
        this.rewardViewModelProvider = rewardViewModelProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.navigatorProvider = navigatorProvider;
        this.abTestProvider = abTestProvider;
    }

    /**
     * Static factory matching the constructor's parameters and order.
     */
    public static MembersInjector<UnsavedRewardOfferActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<Analytics> analyticsProvider, Provider<OfferViewModel> viewModelProvider, Provider<OfferEventViewModel> offerEventViewModelProvider, Provider<RewardViewModel> rewardViewModelProvider, Provider<NectarImageLoader> imageLoaderProvider, Provider<ScreenNavigator> navigatorProvider, Provider<NectarAbTest> abTestProvider) {
        return new UnsavedRewardOfferActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider, offerEventViewModelProvider, rewardViewModelProvider, imageLoaderProvider, navigatorProvider, abTestProvider);
    }

    /**
     * Each provider's get() runs here, once per activity, so the activity holds whatever the
     * provider returned then, whether new or shared. None of the values is null-checked.
     */
    @Override
    public void injectMembers(UnsavedRewardOfferActivity unsavedRewardOfferActivity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(unsavedRewardOfferActivity, this.androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectBaseScreenNavigator(unsavedRewardOfferActivity, this.baseScreenNavigatorProvider.get());
        TrackingActivity_MembersInjector.injectAnalytics(unsavedRewardOfferActivity, this.analyticsProvider.get());
        OfferActivity_MembersInjector.injectViewModel(unsavedRewardOfferActivity, this.viewModelProvider.get());
        OfferActivity_MembersInjector.injectOfferEventViewModel(unsavedRewardOfferActivity, this.offerEventViewModelProvider.get());
        OfferActivity_MembersInjector.injectRewardViewModel(unsavedRewardOfferActivity, this.rewardViewModelProvider.get());
        OfferActivity_MembersInjector.injectImageLoader(unsavedRewardOfferActivity, this.imageLoaderProvider.get());
        OfferActivity_MembersInjector.injectNavigator(unsavedRewardOfferActivity, this.navigatorProvider.get());
        // Only abTest is set by this class itself, after all eight fields handled by the other
        // injectors.
        injectAbTest(unsavedRewardOfferActivity, this.abTestProvider.get());
    }

    /**
     * Assigns the field directly, so abTest must be accessible from this package. It throws
     * NullPointerException if the activity is null and stores a null nectarAbTest without
     * complaint.
     */
    public static void injectAbTest(UnsavedRewardOfferActivity unsavedRewardOfferActivity, NectarAbTest nectarAbTest) {
        unsavedRewardOfferActivity.abTest = nectarAbTest;
    }
}
