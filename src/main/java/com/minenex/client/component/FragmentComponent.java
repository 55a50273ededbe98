/*
 * Hands each fragment, sheet and dialog the objects it declares for field injection, with one
 * overridden method per target type. Values come from providers on the stored AppComponent, read
 * with get() at the moment of injection, from its environmentConfig() accessor, or from objects
 * built inside the method itself, such as adapters, tracking helpers and repositories. The
 * view-model factory is the one value taken from the activity injector instead. The methods only
 * assign fields, so a fragment can rely on them only after its inject call has run. Several
 * targets also cast requireActivity() to HomeTabActivity, which ties those calls to a fragment
 * already attached inside that activity. Two private helpers hold the setup shared by the
 * registration steps, the card helper layered on the base one.
 */
package com.minenex.client.component;

import androidx.fragment.app.Fragment;

import com.minenex.client.alnolia.landing.ui.RootedDeviceDialog;
import com.minenex.client.appbar.WalletCardFragment;
import com.minenex.client.dateformat.DateFormats;
import com.minenex.client.transaction.list.TransactionListAdapter2;
import com.minenex.client.walletTransactions.WalletTransactionHistoryFragment;
import com.minenex.client.category.HomeFragment;
import com.minenex.client.dialog.HomeTabActivity;
import com.minenex.client.howoffers3.SavedOffersFragment;
import com.minenex.client.tracking.ScrollTracker;
import com.minenex.client.offers3.OffersAdapter;
import com.minenex.client.bonus2.FlashFragment;
import com.minenex.client.bonus2.OverlayFragment;
import com.minenex.client.category.HomeFragment;
import com.minenex.client.dialog.HomeTabActivity;
import com.minenex.client.tracking.WalletCardTracking;
import com.minenex.client.tracking.WalletTracking;
import com.minenex.client.closeaccount.DeleteAccountRequestReceivedSheet;
import com.minenex.client.closeaccount.DeleteAccountSheet;
import com.minenex.client.challenge2.FeedbackFragment;
import com.minenex.client.challenge2.MarketingFeedbackFragment;
import alnolia.client.minenex.com.campaign.presentation.ui.SummaryTermsSheet;
import com.minenex.client.hilt.BonusCardBottomSheet;
import com.minenex.client.tracking.TbirdTracking;
import com.minenex.client.hilt2.NectarPricesIntroductionSheet;
import com.minenex.client.nectarprices3.NectarPricesAnalytics;
import com.minenex.client.nectarprices4.NectarPricesErrorBottomSheet;
import com.minenex.client.nectarprices4.YourNectarPricesBottomSheet;
import com.minenex.client.hilt3.SavedVoucherListFragment;
import com.minenex.client.hilt3.VoucherDetailFragment;
import com.minenex.client.hiltbase.WalletCardSheet;
import com.minenex.client.hiltfragments.CheckoutOffer;
import com.minenex.client.hiltfragments.DonationSuccessOffer;
import com.minenex.client.hiltfragments.SelectionOffer;
import com.minenex.client.hiltfragments.SuccessOffer;
import com.minenex.client.hiltfragments.TwoFactorContactOffer;
import com.minenex.client.hiltfragments.TwoFactorOffer;
import com.minenex.client.vouchers.RewardListAdapter;
import com.minenex.client.reward3.RewardRedemptionState;
import com.minenex.client.vouchers.SavedVouchersAdapter;
import com.minenex.client.vouchers.VoucherSummaryAdapter;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.closeaccount.AccountBenefitsBottomSheetFragment;
import com.minenex.client.registration.error.ErrorCardBlockedFragment;
import com.minenex.client.registration.error.ErrorScreenBase;
import com.minenex.client.registration.error.ErrorVerifyAnalogueFragment;
import com.minenex.client.registration.ui.fragment.RegistrationFragment;
import com.minenex.client.usecase3.BrandMapper;
import com.minenex.client.usecase3.BrandUseCase;
import com.minenex.client.registration3.AccountTypeScreen;
import com.minenex.client.registration3.AddressFragment;
import com.minenex.client.registration3.BusinessDetailsFragment;
import com.minenex.client.registration3.CardInputFragment;
import com.minenex.client.registration3.CardInputScreen;
import com.minenex.client.registration3.CardScanScreen;
import com.minenex.client.registration3.ChatToUsScreen;
import com.minenex.client.registration3.ContinueWithoutLoginScreen;
import com.minenex.client.registration3.EmailStep;
import com.minenex.client.registration3.HaveNectarCardStep;
import com.minenex.client.registration3.MultipleAddressFragment;
import com.minenex.client.registration3.NoCardHelpScreen;
import com.minenex.client.registration3.PasswordStep;
import com.minenex.client.registration3.PhoneNumberFragment;
import com.minenex.client.registration3.PrivacyPolicyFragment;
import com.minenex.client.registration3.RegistrationDoneScreen;
import com.minenex.client.registration3.RegistrationStep;
import com.minenex.client.registration3.SingleAddressFragment;
import com.minenex.client.registration3.UserDetailsFragment;

import alnolia.client.minenex.com.brand.data.repository.BrandRepository;
import alnolia.client.minenex.com.brand.presentation.ui.BrandSearchFragment;
import com.minenex.client.brands.BrandPanelAdapter;
import alnolia.client.minenex.com.brand.data.repository.database.BrandEntityMapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Injector scoped to a single fragment. Each inject method sets the fields that the fragment and
 * its bases declare for injection, from the app component's cached providers. The view-model
 * factory is the one of the activity component the fragment is built under.
 */
final class FragmentComponent extends ComponentImplBase {
    /**
     * Source of every provider and of environmentConfig(). Nothing is cached in this class, so
     * each inject call reads these afresh, and whether two fragments share an instance depends
     * only on how each provider is scoped.
     */
    private final AppComponent component;

    /**
     * Consulted only for the view-model factory, so fragments reuse their activity's factory
     * instead of getting one of their own.
     */
    private final ActivityInjector activityComponent;

    /**
     * Only the app component and the activity injector are kept. Construction does no lookups; all
     * work happens inside the inject calls.
     */
    FragmentComponent(AppComponent component, ApplicationComponent applicationComponent, ActivityInjector activityComponent, Fragment fragment) {
        this.component = component;
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means a fragment's Hilt view models are created through the same factory
        // chain as its activity's. No factory is built here.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFragment(RootedDeviceDialog fragment) {
        // This dialog needs only the tracker. Like every single-field method below, it calls get()
        // once per injection.
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectAccountFeedbackFragment(AccountFeedbackFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectAccountBenefitsSheet(AccountBenefitsBottomSheetFragment fragment) {
        // Navigator and tracker are separate provider reads. Their order is irrelevant because
        // neither is used to build the other.
        fragment.screenNavigator = component.navigatorProvider.get();
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectBonusFragment(OverlayFragment fragment) {
        // Both bonus fragments, this one and FlashFragment below, receive only the tracker.
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectHostFragment(FlashFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    /**
     * The fields every registration step has from its bases: analytics, the navigator and the
     * consent manager.
     */
    private void injectRegistrationStep(RegistrationFragment step) {
        // These are base-class fields, so every step routed through this helper has all three set
        // before any step-specific field is assigned after the call.
        step.analytics = component.analyticsTrackerProvider.get();
        step.baseScreenNavigator = component.navigatorProvider.get();
        // The consent manager comes from its own provider, independent of the tracker and
        // navigator reads above.
        step.consentManager = component.consentManagerProvider.get();
    }

    /** Steps that show the card number and partner logos also copy to the clipboard. */
    private void injectCardStep(RegistrationStep step) {
        // The common registration fields go first, so a card step ends up with the three base
        // fields plus the clipboard and the brand use case.
        injectRegistrationStep(step);
        step.clipboardManager = component.clipboardManagerProvider.get();
        // A new use case, repository, entity mapper and two separate BrandMapper instances are
        // built on each call, so no repository or mapper object is shared between card steps
        // through this class. The repository takes the brand API, brand DAO and feature flags from
        // providers, and each mapper reads the context provider on its own.
        step.brandUseCase = new BrandUseCase(new BrandRepository(component.brandApiProvider.get(),
                component.brandDaoProvider.get(), new BrandEntityMapper(), new BrandMapper(component.contextProvider.get()),
                component.featureFlagsProvider.get()), new BrandMapper(component.contextProvider.get()));
    }

    @Override
    public void injectEmailStep(EmailStep emailStep) {
        injectRegistrationStep(emailStep);
        // The configuration comes from the app component's accessor method, not from a provider
        // field. The same accessor fills the config fields of several steps and account screens
        // further down.
        emailStep.configuration = component.environmentConfig();
    }

    @Override
    public void injectHaveNectarCardStep(HaveNectarCardStep haveCardStep) {
        // Here, and for most plain steps below, the three base fields are all the step receives.
        injectRegistrationStep(haveCardStep);
    }

    @Override
    public void injectAccountTypeScreen(AccountTypeScreen fragment) {
        injectRegistrationStep(fragment);
    }

    @Override
    public void injectAddressFragment(AddressFragment fragment) {
        injectRegistrationStep(fragment);
        // The address, business-details, card-input and phone steps differ from the plain steps
        // only by this extra configuration field.
        fragment.configuration = component.environmentConfig();
    }

    @Override
    public void injectBusinessDetailsFragment(BusinessDetailsFragment fragment) {
        injectRegistrationStep(fragment);
        fragment.configuration = component.environmentConfig();
    }

    @Override
    public void injectCardInputFragment(CardInputFragment fragment) {
        injectRegistrationStep(fragment);
        fragment.configuration = component.environmentConfig();
    }

    @Override
    public void injectCardInputScreen(CardInputScreen fragment) {
        injectRegistrationStep(fragment);
    }

    @Override
    public void injectCardScanScreen(CardScanScreen fragment) {
        injectRegistrationStep(fragment);
    }

    @Override
    public void injectChatToUsScreen(ChatToUsScreen fragment) {
        injectRegistrationStep(fragment);
        fragment.chatRouter = component.environmentConfig();
    }

    @Override
    public void injectContinueWithoutLoginScreen(ContinueWithoutLoginScreen fragment) {
        // This is one of only two screens routed through injectCardStep, so only it and
        // RegistrationDoneScreen get a clipboard manager and brand use case from this class.
        injectCardStep(fragment);
    }

    @Override
    public void injectMultipleAddressFragment(MultipleAddressFragment fragment) {
        injectRegistrationStep(fragment);
    }

    @Override
    public void injectNoCardHelpScreen(NoCardHelpScreen fragment) {
        injectRegistrationStep(fragment);
        // This screen also gets the navigator under its own field name, from a second provider
        // read, alongside baseScreenNavigator set by the helper.
        fragment.navigator = component.navigatorProvider.get();
    }

    @Override
    public void injectPasswordStep(PasswordStep fragment) {
        injectRegistrationStep(fragment);
    }

    @Override
    public void injectPhoneNumberFragment(PhoneNumberFragment fragment) {
        injectRegistrationStep(fragment);
        fragment.configuration = component.environmentConfig();
    }

    @Override
    public void injectPrivacyPolicyFragment(PrivacyPolicyFragment fragment) {
        injectRegistrationStep(fragment);
        // The value is stored in environmentConfiguration rather than configuration, but it comes
        // from the same accessor.
        fragment.environmentConfiguration = component.environmentConfig();
    }

    @Override
    public void injectRegistrationDoneScreen(RegistrationDoneScreen fragment) {
        // This is the second user of injectCardStep. It builds its own brand use case, not the one
        // made for ContinueWithoutLoginScreen.
        injectCardStep(fragment);
    }

    @Override
    public void injectSingleAddressFragment(SingleAddressFragment fragment) {
        injectRegistrationStep(fragment);
    }

    @Override
    public void injectUserDetailsFragment(UserDetailsFragment fragment) {
        injectRegistrationStep(fragment);
    }

    @Override
    public void injectErrorScreen(ErrorScreenBase fragment) {
        // Every error screen gets the base fields first. The type checks below only add a
        // navigator to the two subclasses named there; any other ErrorScreenBase subclass keeps
        // the base fields alone.
        injectRegistrationStep(fragment);
        // The checks run in order, so if one of these types extended the other, only the first
        // matching branch would assign the navigator.
        if (fragment instanceof ErrorCardBlockedFragment) {
            ((ErrorCardBlockedFragment) fragment).screenNavigator = component.navigatorProvider.get();
        } else if (fragment instanceof ErrorVerifyAnalogueFragment) {
            ((ErrorVerifyAnalogueFragment) fragment).screenNavigator = component.navigatorProvider.get();
        }
    }

    /** The home tab: the home screen it sits in is its HomeTabActivity. */
    @Override
    public void inject(HomeFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
        fragment.navigator = component.navigatorProvider.get();
        fragment.trackingHelper = component.stringCallbackProvider.get();
        // The feature flags provider fills the field named tracker on this fragment.
        fragment.tracker = component.featureFlagsProvider.get();
        // WalletTracking is built on each call and reads the analytics provider again, separately
        // from the read for the analytics field above.
        fragment.walletTracking = new WalletTracking(component.analyticsTrackerProvider.get(), component.resourcesProvider.get());
        // requireActivity() throws IllegalStateException when the fragment is not attached, and
        // the cast throws ClassCastException under any other host. This method may therefore only
        // run after attachment inside a HomeTabActivity.
        fragment.homeTabActivity = (HomeTabActivity) fragment.requireActivity();
    }

    /** The saved tab: its adapter reports offer and impression events back to the fragment. */
    @Override
    public void inject(SavedOffersFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
        // The fragment fills both constructor arguments, serving as the adapter's two callback
        // targets.
        OffersAdapter savedOffersAdapter = new OffersAdapter(fragment, fragment);
        // A new ScrollTracker is attached before the adapter is published to the fragment, so the
        // fragment never holds an adapter without its scroll listener.
        savedOffersAdapter.trackedOnScrolledListener = new ScrollTracker();
        fragment.savedOffersAdapter = savedOffersAdapter;
        fragment.navigator = component.navigatorProvider.get();
        // This carries the same attached-to-HomeTabActivity precondition as the home tab.
        fragment.homeTabActivity = (HomeTabActivity) fragment.requireActivity();
    }

    /** The transaction tab: the list adapter reports taps to the fragment and reads its balance header. */
    @Override
    public void inject(WalletTransactionHistoryFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
        // A new DateFormats is made on each call; it is not shared with other tabs.
        fragment.dateFormatter = new DateFormats();
        fragment.navigator = component.navigatorProvider.get();
        fragment.homeTabActivity = (HomeTabActivity) fragment.requireActivity();
        fragment.featureToggles = component.featureFlagsProvider.get();
        // The adapter is built last, with the fragment passed as both of its listener arguments.
        fragment.transactionAdapter = new TransactionListAdapter2(fragment, fragment);
    }

    @Override
    public void inject(WalletCardFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
        // Each wallet-card injection makes its own WalletTracking from fresh analytics and
        // resources reads, separate from the home tab's instance.
        fragment.walletTracking = new WalletTracking(component.analyticsTrackerProvider.get(), component.resourcesProvider.get());
        // requireActivity() and the cast again require an attached fragment hosted by
        // HomeTabActivity.
        fragment.homeTabActivity = (HomeTabActivity) fragment.requireActivity();
    }

    /** The reward redemption steps: RedemptionStepFragment's tracker, and the navigator or list adapter each step declares. */
    @Override
    public void injectFragment(DonationSuccessOffer fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
        // Donation success gets a navigator besides the tracker, as SuccessOffer does; the
        // two-factor steps below get the tracker only.
        fragment.screenNavigator = component.navigatorProvider.get();
    }

    @Override
    public void injectFragment(TwoFactorContactOffer fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectFragment(TwoFactorOffer fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectFragment(CheckoutOffer fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
        // A fresh summary adapter, built with no listener, is created on each call.
        fragment.rewardVoucherSummaryListAdapter = new VoucherSummaryAdapter();
    }

    /** The list adapter reports taps to the fragment, its RewardListener, and keeps the chosen quantities in a RewardRedemptionState of its own. */
    @Override
    public void injectFragment(SelectionOffer fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
        // The adapter must be assigned before setRewardListViewModel is called on it. Swapping
        // these lines would make that call on whatever the field held before, which is null for a
        // fresh fragment.
        fragment.rewardRedemptionListAdapter = new RewardListAdapter(fragment);
        // A new RewardRedemptionState is made on each call, so a recreated fragment starts from a
        // fresh state object rather than the earlier one.
        fragment.rewardRedemptionListAdapter.setRewardListViewModel(new RewardRedemptionState());
    }

    @Override
    public void injectFragment(SuccessOffer fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
        fragment.screenNavigator = component.navigatorProvider.get();
    }

    @Override
    public void inject(NectarPricesIntroductionSheet fragment) {
        // The introduction sheet, like VoucherDetailFragment below, receives only a tracker.
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(VoucherDetailFragment fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
    }

    /** The saved-voucher adapter reports taps to the fragment, its SavedVoucherListener. */
    @Override
    public void inject(SavedVoucherListFragment fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
        fragment.screenNavigator = component.navigatorProvider.get();
        // The adapter is built on each call with the fragment as its listener. It is assigned
        // after the tracker and navigator, though nothing in this method depends on that order.
        fragment.savedVoucherListAdapter = new SavedVouchersAdapter(fragment);
    }

    /** The brand search (CategoryActivity's and BrandEventActivity's content): its adapter reports taps to it. */
    @Override
    public void injectBrandSearchFragment(BrandSearchFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
        fragment.navigator = component.navigatorProvider.get();
        // A new BrandPanelAdapter receives the fragment as its tap listener and is stored in the
        // field named categoryAdapter.
        fragment.categoryAdapter = new BrandPanelAdapter(fragment);
    }

    /** The Your Nectar Prices sheets: each gets its own NectarPricesAnalytics. */
    @Override
    public void injectErrorSheet(NectarPricesErrorBottomSheet sheet) {
        // The error sheet stores its NectarPricesAnalytics in tracking and the overlay sheet
        // stores its own in tracker. Both are built from the context provider and then the
        // analytics provider, in that argument order.
        sheet.tracking = new NectarPricesAnalytics(component.contextProvider.get(), component.analyticsTrackerProvider.get());
    }

    @Override
    public void injectOverlaySheet(YourNectarPricesBottomSheet sheet) {
        sheet.tracker = new NectarPricesAnalytics(component.contextProvider.get(), component.analyticsTrackerProvider.get());
    }

    /** The Tbird bonus card sheet: its own TbirdTracking. */
    @Override
    public void inject(BonusCardBottomSheet sheet) {
        // The instance is built from the context and analytics providers. TbirdFragment further
        // down builds a separate one the same way, so the two never share it.
        sheet.tbirdTracking = new TbirdTracking(component.contextProvider.get(), component.analyticsTrackerProvider.get());
    }

    /** The event feedback screens (campaigns): their bases' tracker. */
    @Override
    public void inject(FeedbackFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void visitChallenge(MarketingFeedbackFragment fragment) {
        // Marketing feedback receives the same single tracker as FeedbackFragment above, through a
        // method named visitChallenge.
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectSummaryTermsSheet(SummaryTermsSheet sheet) {
        // The terms sheet gets only the snackbar helper and no analytics.
        sheet.alertViewUtils = component.snackbarHelperProvider.get();
    }

    /** The close-account sheets: AnalyticsFragment's tracker. */
    @Override
    public void injectHiltBottomSheet(DeleteAccountRequestReceivedSheet fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectHiltFragment(DeleteAccountSheet fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectInto(WalletCardSheet fragment) {
        // WalletCardTracking wraps just the analytics tracker, whereas WalletTracking also takes
        // resources.
        fragment.tracking = new WalletCardTracking(component.analyticsTrackerProvider.get());
        fragment.alertViewUtils = component.snackbarHelperProvider.get();
        // Clipboard access comes from the same provider the card registration steps use.
        fragment.clipboardManager = component.clipboardManagerProvider.get();
    }

    @Override
    public void injectAccountContactVideoFragment(alnolia.client.minenex.com.account.presentation.ui.account.AccountContactVideoFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectAccountContactVideoInfoFragment(alnolia.client.minenex.com.account.presentation.ui.account.AccountContactVideoInfoFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectFragment(alnolia.client.minenex.com.account.presentation.ui.account.AccountContactUsFragment fragment) {
        // Contact-us gets four fields: clipboard, navigator, environment config and tracker, each
        // from its own read.
        fragment.clipboardManager = component.clipboardManagerProvider.get();
        fragment.navigator = component.navigatorProvider.get();
        fragment.configuration = component.environmentConfig();
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onContent(com.minenex.client.account.callbacks.AccountHelpFragment fragment) {
        // The help fragment's navigator is stored in the field named chatNavigator.
        fragment.chatNavigator = component.navigatorProvider.get();
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onFeedbackInput(alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackInputFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onFeedbackRateNegative(alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRateNegativeFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onFeedbackRatePositive(alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRatePositiveFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectPersonalDetails(alnolia.client.minenex.com.account.presentation.ui.account.AccountPersonalDetailsFragment fragment) {
        // Personal details gets clipboard access alongside the tracker.
        fragment.clipboardManager = component.clipboardManagerProvider.get();
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onResult(com.minenex.client.account.callbacks.LogOutDialogFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectTheme(com.minenex.client.account.callbacks.ThemeDialogFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onAccountFragment(alnolia.client.minenex.com.account.presentation.ui.account.AccountFragment fragment) {
        fragment.analyticsTracker = component.navigatorProvider.get();
        // The account screen reads the configuration through the same environmentConfig() accessor
        // as the registration steps.
        fragment.environmentConfiguration = component.environmentConfig();
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectSupport(alnolia.client.minenex.com.account.presentation.ui.account.AccountSupportFragment fragment) {
        // A new SupportRepository is built from environmentConfig() on each call and is not shared
        // with any other fragment through this class.
        fragment.supportRepository = new com.minenex.client.audio.SupportRepository(component.environmentConfig());
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectPrivacy(alnolia.client.minenex.com.account.presentation.ui.account.AccountPrivacyFragment fragment) {
        // The consent manager provider fills the field named tracker on the privacy screen.
        fragment.tracker = component.consentManagerProvider.get();
        fragment.environmentConfiguration = component.environmentConfig();
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    /** The linked partners list: its adapter reports a row's details or manage tap to the fragment. */
    @Override
    public void onLinkedPartners(alnolia.client.minenex.com.account.presentation.ui.account.AccountLinkedPartnersFragment fragment) {
        // A new LinkedPartnerAdapter, bound to the fragment as its listener, is made on every
        // injection.
        fragment.linkedPartnersAdapter = new alnolia.client.minenex.com.account.presentation.ui.account.LinkedPartnerAdapter(fragment);
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectDialog(alnolia.client.minenex.com.account.presentation.ui.dialog.AccountLinkedPartnerDetailsBottomSheetDialog fragment) {
        // The details sheet gets only its adapter, which is built without a listener, and no
        // analytics.
        fragment.linkedPartnersAdapter = new com.minenex.client.linkedpartners.LinkedPartnerDetailsAdapter();
    }

    @Override
    public void inject(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardSuccessFragment fragment) {
        fragment.navigator = component.navigatorProvider.get();
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectAccessibilityFeedback01(alnolia.client.minenex.com.account.presentation.ui.account.feedback.AccessibilityFeedback01Fragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    /** The partner search: its list adapter reports the picked partner to the fragment. */
    @Override
    public void injectPartnerFeedback01(alnolia.client.minenex.com.account.presentation.ui.account.feedback.PartnerFeedback01Fragment fragment) {
        // A new PartnerListAdapter is made with the fragment as its listener.
        fragment.partnersAdapter = new com.minenex.client.linkedpartners.PartnerListAdapter(fragment);
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectPartnerFeedbackInput(alnolia.client.minenex.com.account.presentation.ui.account.feedback.PartnerFeedbackInputFragment fragment) {
        // This input screen and every feedback screen below through SuggestionFeedbackFragment
        // need only the tracker.
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectAccessibilityFeedback02(alnolia.client.minenex.com.account.presentation.ui.account.feedback.AccessibilityFeedback02Fragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectAccessibilityFeedbackSuccess(alnolia.client.minenex.com.account.presentation.ui.account.feedback.AccessibilityFeedbackSuccessFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectAppFeedback(alnolia.client.minenex.com.account.presentation.ui.account.feedback.AppFeedbackFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectFeedbackInput(alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackInputFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectFeedbackSuccess(alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackSuccessFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectMainFeedback(alnolia.client.minenex.com.account.presentation.ui.account.feedback.MainFeedbackFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectMissingPoints(alnolia.client.minenex.com.account.presentation.ui.account.feedback.MissingPointsFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectSuggestionFeedback(alnolia.client.minenex.com.account.presentation.ui.account.feedback.SuggestionFeedbackFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectOfferFragment(com.minenex.client.voucher.VoucherFragment fragment) {
        // VoucherFragment gets only the navigator and no tracker.
        fragment.navigator = component.navigatorProvider.get();
    }

    @Override
    public void onInject(com.minenex.client.brandreward.ComponentFragment fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
        // ComponentFragment and ComponentView get tracker and navigator; ComponentListFragment and
        // ComponentDialog get only the tracker.
        fragment.screenNavigator = component.navigatorProvider.get();
    }

    @Override
    public void onInject(com.minenex.client.brandreward.ComponentListFragment fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onInject(com.minenex.client.brandreward.ComponentDialog fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onInject(com.minenex.client.brandreward.ComponentView fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
        fragment.screenNavigator = component.navigatorProvider.get();
    }

    @Override
    public void onInject(com.minenex.client.brandreward.ComponentSurface fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
        // The adapter-then-state order is the same as for SelectionOffer, with a RewardListAdapter
        // and RewardRedemptionState of its own.
        fragment.rewardRedemptionListAdapter = new RewardListAdapter(fragment);
        fragment.rewardRedemptionListAdapter.setRewardListViewModel(new RewardRedemptionState());
    }

    @Override
    public void onInject(com.minenex.client.brandreward.ComponentBottomSheet fragment) {
        fragment.analyticsTracker = component.analyticsTrackerProvider.get();
        // As with CheckoutOffer, a fresh VoucherSummaryAdapter with no listener is used.
        fragment.rewardVoucherSummaryListAdapter = new VoucherSummaryAdapter();
    }

    @Override
    public void injectRedemptionFragment(com.minenex.client.badge.RedemptionFragment fragment) {
        // Redemption gets navigator plus tracker. The badge fragments, sticker and badge labels
        // down to TargetInactiveTitle get only the tracker.
        fragment.screenNavigator = component.navigatorProvider.get();
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectFragment(com.minenex.client.badge.CampaignOptInFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectActiveBadgeFragment(com.minenex.client.badge.ActiveBadgeFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectCompleteBadgeFragment(com.minenex.client.badge.CompleteBadgeFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectExpiredBadgeFragment(com.minenex.client.badge.ExpiredBadgeFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectActiveStickerFragment(alnolia.client.minenex.com.campaign.presentation.ui.ActiveStickerFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectActivity(com.minenex.client.badge.CompleteBadgeLabel fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectComponent(com.minenex.client.badge.ExpiredBadgeLabel fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectDetails(com.minenex.client.badge.InactiveBadgeLabel fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectTargetActiveTitle(com.minenex.client.badge.TargetActiveTitle fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectTargetCompleteTitle(com.minenex.client.badge.TargetCompleteTitle fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectTargetInactiveTitle(com.minenex.client.badge.TargetInactiveTitle fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(alnolia.client.minenex.com.tbird.presentation.ui.TbirdFragment fragment) {
        fragment.navigator = component.navigatorProvider.get();
        // This TbirdTracking is built like the bonus card sheet's but is a separate instance.
        fragment.tbirdTracking = new TbirdTracking(component.contextProvider.get(), component.analyticsTrackerProvider.get());
        // TbirdAdapter takes the fragment as its listener.
        fragment.viewAdapter = new com.minenex.client.tbird2.TbirdAdapter(fragment);
        // The analytics field is a separate provider read from the one passed into TbirdTracking
        // above.
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectAccountEditNameFragment(alnolia.client.minenex.com.account.presentation.ui.account.AccountEditNameFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onFeedbackRate(alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRateFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectSettings(alnolia.client.minenex.com.account.presentation.ui.account.AccountSettingsFragment fragment) {
        // ThemeAnalytics and RewardSound are created on each call from the context provider, so a
        // recreated settings fragment gets new ones.
        fragment.settingsTracking = new com.minenex.client.theme2.ThemeAnalytics(component.contextProvider.get(), component.analyticsTrackerProvider.get());
        fragment.soundPlayer = new com.minenex.client.audio.RewardSound(component.contextProvider.get());
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardFragment fragment) {
        // The card, email-change and phone screens here receive only the tracker, except
        // EmailChangeErrorFragment, which also gets the configuration.
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onEmailChangeFragment(alnolia.client.minenex.com.account.presentation.ui.account.emailchange.EmailChangeLoadingFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onEventFragment(com.minenex.client.emailchange.EmailChangeDoneFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onItem(com.minenex.client.emailchange.EmailChangeErrorFragment fragment) {
        // The email-change error screen also gets the environment configuration, read through the
        // app component's accessor.
        fragment.configuration = component.environmentConfig();
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onLogout(com.minenex.client.emailchange.PasswordChangeFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onResult(com.minenex.client.emailchange.IdentityEmailChangeDoneFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onVerificationFragment(alnolia.client.minenex.com.account.presentation.ui.account.emailchange.EmailChangeVerificationFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void onVerifyEmailFragment(alnolia.client.minenex.com.account.presentation.ui.account.emailchange.EmailChangeVerifyEmailFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectFragment(alnolia.client.minenex.com.account.changeemail.presentation.RequestChangeEmailFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectChangePhone(alnolia.client.minenex.com.account.presentation.ui.account.ChangePhoneNumberFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectConfirmPhone(alnolia.client.minenex.com.account.presentation.ui.account.ConfirmPhoneNumberFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardConfirmAddressFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardSaveAddressFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(com.minenex.client.fragments.CardAlreadyRequestedDialog fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectOrderNectarCard(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.OrderNectarCardFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
        // The flags are read through AppComponent's static accessor rather than
        // featureFlagsProvider. The cast throws ClassCastException if that accessor yields
        // anything other than FeatureFlags.
        fragment.featureFlag = (com.minenex.client.flags.FeatureFlags) AppComponent.getFeatureFlags(component).get();
    }

    @Override
    public void injectAccountEditAddressFragment(alnolia.client.minenex.com.account.presentation.ui.account.AccountEditAddressFragment fragment) {
        // From here, the address, marketing, card-request, password, replacement, key-tag and
        // feedback screens through FlashOverlayFragment need only the tracker.
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectSaveAddress(alnolia.client.minenex.com.account.presentation.ui.account.AccountSaveAddressFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(alnolia.client.minenex.com.account.marketing.presentation.AccountMarketingFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardFindAddressFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(com.minenex.client.cardrequest.CardRequestFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(alnolia.client.minenex.com.account.changepassword.presentation.AccountChangePasswordFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectStepOne(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardStepOneFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectStepTwo(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardStepTwoFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectFindAddress(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardFindAddressFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectSaveAddress(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardSaveAddressFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectKeyTagStepOne(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagStepOneFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectKeyTagStepTwo(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagStepTwoFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectKeyTagFindAddress(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagFindAddressFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectKeyTagSaveAddress(alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagSaveAddressFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectAlnoliaFeedback(alnolia.client.minenex.com.account.presentation.ui.account.feedback.AlnoliaFeedbackFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectPartnerFeedback02(alnolia.client.minenex.com.account.presentation.ui.account.feedback.PartnerFeedback02Fragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void injectResultFragment(com.minenex.client.bonus2.FlashOverlayFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(com.minenex.client.brandexplore.BrandExploreFragment fragment) {
        // Brand explore gets the navigator and the tracker.
        fragment.navigator = component.navigatorProvider.get();
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(com.minenex.client.howoffers3.HowOffersWorkFragment fragment) {
        // HowOffersWorkAdapter is bound to the fragment; OffersWorkFragment below builds the same
        // adapter type.
        fragment.viewAdapter = new com.minenex.client.offers3.HowOffersWorkAdapter(fragment);
        // TrackingService wraps its own analytics read. The analytics field on the next line is a
        // separate read.
        fragment.tracking = new com.minenex.client.tracking.TrackingService(component.analyticsTrackerProvider.get());
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(com.minenex.client.howoffers3.UnsavedFoodOffersFragment fragment) {
        // Unsaved food offers, like the coalition offers further down, get only the tracker.
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(com.minenex.client.howoffers3.UnsavedOffersFragment2 fragment) {
        fragment.navigator = component.navigatorProvider.get();
        // The order is the same as the saved tab's: the scroll tracker is attached before
        // publishing, here with an OfferSectionAdapter that gets the fragment in both callback
        // slots.
        com.minenex.client.offers3.OfferSectionAdapter unsavedOffersAdapter = new com.minenex.client.offers3.OfferSectionAdapter(fragment, fragment);
        unsavedOffersAdapter.trackedOnScrolledListener = new ScrollTracker();
        fragment.unsavedOffersAdapter = unsavedOffersAdapter;
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(com.minenex.client.offersinfo.OffersWorkFragment fragment) {
        // The adapter and TrackingService match HowOffersWorkFragment's, but this fragment gets a
        // snackbar helper instead of an analytics field.
        fragment.viewAdapter = new com.minenex.client.offers3.HowOffersWorkAdapter(fragment);
        fragment.tracking = new com.minenex.client.tracking.TrackingService(component.analyticsTrackerProvider.get());
        fragment.alertViewUtils = component.snackbarHelperProvider.get();
    }

    @Override
    public void inject(com.minenex.client.howoffers3.UnsavedOffersFragment fragment) {
        fragment.navigator = component.navigatorProvider.get();
        // This uses OfferAdapter where UnsavedOffersFragment2 uses OfferSectionAdapter. The scroll
        // tracker is again attached before the field is set.
        com.minenex.client.offers3.OfferAdapter unsavedOffersAdapter = new com.minenex.client.offers3.OfferAdapter(fragment, fragment);
        unsavedOffersAdapter.trackedOnScrolledListener = new ScrollTracker();
        fragment.unsavedOffersAdapter = unsavedOffersAdapter;
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(com.minenex.client.howoffers3.UnsavedCoalitionOffersFragment fragment) {
        fragment.analytics = component.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(com.minenex.client.sheets.DigitalReceiptBottomSheet fragment) {
        // The digital receipt sheet gets only the snackbar helper.
        fragment.alertViewUtils = component.snackbarHelperProvider.get();
    }
}
