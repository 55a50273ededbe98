/*
 * Fills the dependency fields of an UnsavedFinancialOfferActivity from nine providers that it
 * stores at construction. A caller gets an instance from create or the constructor, then calls
 * injectMembers on each activity object. That method asks every provider for one value and passes
 * it to a static setter: first the setters of the DaggerAppCompatActivity, BaseActivity and
 * TrackingActivity injectors, then five OfferActivity setters, and last this class's injectAbTest.
 * The only state is the final provider references, so one injector can serve many activities.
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

public final class UnsavedFinancialOfferActivity_MembersInjector implements MembersInjector<UnsavedFinancialOfferActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    /**
     * There are two separate ScreenNavigator providers: this one feeds the field set by
     * BaseActivity_MembersInjector, and navigatorProvider feeds the field set by
     * OfferActivity_MembersInjector, so each can be bound on its own.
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
     * Only stores the providers and calls none of them. Two parameters share the type
     * Provider<ScreenNavigator>, so swapping them would still compile but would send each
     * navigator to the wrong field.
     */
    public UnsavedFinancialOfferActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<Analytics> analyticsProvider, Provider<OfferViewModel> viewModelProvider, Provider<OfferEventViewModel> offerEventViewModelProvider, Provider<RewardViewModel> rewardViewModelProvider, Provider<NectarImageLoader> imageLoaderProvider, Provider<ScreenNavigator> navigatorProvider, Provider<NectarAbTest> abTestProvider) {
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
     * Static factory that does the same as the constructor, with the arguments in the same order.
     */
    public static MembersInjector<UnsavedFinancialOfferActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenNavigator> baseScreenNavigatorProvider, Provider<Analytics> analyticsProvider, Provider<OfferViewModel> viewModelProvider, Provider<OfferEventViewModel> offerEventViewModelProvider, Provider<RewardViewModel> rewardViewModelProvider, Provider<NectarImageLoader> imageLoaderProvider, Provider<ScreenNavigator> navigatorProvider, Provider<NectarAbTest> abTestProvider) {
        return new UnsavedFinancialOfferActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider, offerEventViewModelProvider, rewardViewModelProvider, imageLoaderProvider, navigatorProvider, abTestProvider);
    }

    /**
     * Every get() runs here, once per injected activity, so each activity receives whatever its
     * provider returns at that moment, which may be a new or a shared object. No value is checked
     * for null.
     */
    @Override
    public void injectMembers(UnsavedFinancialOfferActivity unsavedFinancialOfferActivity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(unsavedFinancialOfferActivity, this.androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectBaseScreenNavigator(unsavedFinancialOfferActivity, this.baseScreenNavigatorProvider.get());
        TrackingActivity_MembersInjector.injectAnalytics(unsavedFinancialOfferActivity, this.analyticsProvider.get());
        OfferActivity_MembersInjector.injectViewModel(unsavedFinancialOfferActivity, this.viewModelProvider.get());
        OfferActivity_MembersInjector.injectOfferEventViewModel(unsavedFinancialOfferActivity, this.offerEventViewModelProvider.get());
        OfferActivity_MembersInjector.injectRewardViewModel(unsavedFinancialOfferActivity, this.rewardViewModelProvider.get());
        OfferActivity_MembersInjector.injectImageLoader(unsavedFinancialOfferActivity, this.imageLoaderProvider.get());
        OfferActivity_MembersInjector.injectNavigator(unsavedFinancialOfferActivity, this.navigatorProvider.get());
        // abTest is the only field this class sets itself; the other eight go through the other
        // injectors' static helpers.
        injectAbTest(unsavedFinancialOfferActivity, this.abTestProvider.get());
    }

    /**
     * Writes the field directly, so abTest must be visible from this package. A null activity
     * throws NullPointerException, while a null nectarAbTest is stored as it is.
     */
    public static void injectAbTest(UnsavedFinancialOfferActivity unsavedFinancialOfferActivity, NectarAbTest nectarAbTest) {
        unsavedFinancialOfferActivity.abTest = nectarAbTest;
    }
}
