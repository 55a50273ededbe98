/*
 * Injects an UnsavedPartnerOfferActivity using nine providers that are stored once and read on
 * every injectMembers call. For each activity object, injectMembers fetches one value per provider
 * and hands it on in a fixed order: the android injector, the base navigator and analytics through
 * the shared base injectors, then the view models, image loader and navigator through
 * OfferActivity_MembersInjector, and finally abTest through this class's own setter. The injector
 * holds nothing besides the final provider fields, so it can be reused across activities.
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

public final class UnsavedPartnerOfferActivity_MembersInjector implements MembersInjector<UnsavedPartnerOfferActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    /**
     * Kept separate from navigatorProvider, although both have the same type, because each feeds a
     * different field: this one the BaseActivity navigator, the other the OfferActivity navigator.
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
     * Saves the providers without resolving any of them. Because baseScreenNavigatorProvider and
     * navigatorProvider have the same type, the compiler would not catch the two being passed in
     * swapped order.
     */
    public UnsavedPartnerOfferActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<Analytics> analyticsProvider, Provider<OfferViewModel> viewModelProvider, Provider<OfferEventViewModel> offerEventViewModelProvider, Provider<RewardViewModel> rewardViewModelProvider, Provider<NectarImageLoader> imageLoaderProvider, Provider<ScreenNavigator> navigatorProvider, Provider<NectarAbTest> abTestProvider) {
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
     * Static factory that forwards all nine providers to the constructor unchanged.
     */
    public static MembersInjector<UnsavedPartnerOfferActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<Analytics> analyticsProvider, Provider<OfferViewModel> viewModelProvider, Provider<OfferEventViewModel> offerEventViewModelProvider, Provider<RewardViewModel> rewardViewModelProvider, Provider<NectarImageLoader> imageLoaderProvider, Provider<ScreenNavigator> navigatorProvider, Provider<NectarAbTest> abTestProvider) {
        return new UnsavedPartnerOfferActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider, offerEventViewModelProvider, rewardViewModelProvider, imageLoaderProvider, navigatorProvider, abTestProvider);
    }

    /**
     * The providers are resolved here rather than at construction, so an activity receives
     * whatever each provider yields at injection time. Nothing is checked for null before it is
     * set.
     */
    @Override
    public void injectMembers(UnsavedPartnerOfferActivity unsavedPartnerOfferActivity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(unsavedPartnerOfferActivity, this.androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectBaseScreenNavigator(unsavedPartnerOfferActivity, this.baseScreenNavigatorProvider.get());
        TrackingActivity_MembersInjector.injectAnalytics(unsavedPartnerOfferActivity, this.analyticsProvider.get());
        OfferActivity_MembersInjector.injectViewModel(unsavedPartnerOfferActivity, this.viewModelProvider.get());
        OfferActivity_MembersInjector.injectOfferEventViewModel(unsavedPartnerOfferActivity, this.offerEventViewModelProvider.get());
        OfferActivity_MembersInjector.injectRewardViewModel(unsavedPartnerOfferActivity, this.rewardViewModelProvider.get());
        OfferActivity_MembersInjector.injectImageLoader(unsavedPartnerOfferActivity, this.imageLoaderProvider.get());
        OfferActivity_MembersInjector.injectNavigator(unsavedPartnerOfferActivity, this.navigatorProvider.get());
        // The other injectors' helpers set eight fields; the abTest field is the only one set by
        // this class.
        injectAbTest(unsavedPartnerOfferActivity, this.abTestProvider.get());
    }

    /**
     * Public and static, so a caller can set abTest without building an injector. It assigns the
     * field directly, which requires abTest to be accessible from this package; it throws
     * NullPointerException on a null activity and stores a null nectarAbTest as is.
     */
    public static void injectAbTest(UnsavedPartnerOfferActivity unsavedPartnerOfferActivity, NectarAbTest nectarAbTest) {
        unsavedPartnerOfferActivity.abTest = nectarAbTest;
    }
}
