/*
 * Fills the public fields of the app's screens and fragments with their collaborators, for one
 * activity at a time. An ActivityInjector is built around an AppComponent, an ApplicationComponent
 * and the Activity, and each inject-style method writes values straight into the fields of one
 * screen type. Many values come from providers held on the AppComponent, while UpgradeUseCase,
 * NectarPricesAnalytics and OfferServices are built afresh on each call by small private helpers.
 * Several paths cast the stored activity to a callback interface or to ComponentActivity, so that
 * activity must implement those types. getHiltInternalFactoryFactory supplies the name-keyed map
 * and the view-model component builder for the activity's view-model factory, and the child view
 * and fragment builders receive this injector.
 */
package com.minenex.client.component;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.minenex.client.brands.BrandAdapter;
import com.minenex.client.brands.CategoryFilterAdapter;
import com.minenex.client.consent.ConsentHelper;
import com.minenex.client.events.EventCallbacks;
import com.minenex.client.host.HostCallbacks;
import com.minenex.client.nectarprices3.NectarPricesAnalytics;
import com.minenex.client.offer.OfferServices;
import com.minenex.client.nectarprices5.NectarPricesAdapter;
import com.minenex.client.pushnotification.PushTokenCallbacks;
import com.minenex.client.tracking.TransactionTracking;
import com.minenex.client.screens.ScreenCallbacks;
import com.minenex.client.audio.RewardSound;
import com.minenex.client.transaction.list.TransactionDetailAdapter;
import com.minenex.client.transaction.list.TransactionsAdapter;
import com.minenex.client.usecase.UpgradeUseCase;

import com.minenex.client.alnolia.auth.presentation.ui.WebViewLogoutActivity;
import com.minenex.client.alnolia.deeplink.DeepLinkDispatcherActivity;
import com.minenex.client.account.AccountViewModel;
import com.minenex.client.alnolia.event.presentation.ui.BrandEventActivity;
import com.minenex.client.alnolia.event.presentation.ui.OfferEventActivity;
import com.minenex.client.alnolia.home.ui.HomeActivity;
import com.minenex.client.alnolia.landing.ui.LandingActivity;
import com.minenex.client.alnolia.main.LaunchActivity;
import com.minenex.client.alnolia.main.WebViewActivity;
import com.minenex.client.alnolia.upgrade.ui.UpgradeActivity;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountActivity;
import alnolia.client.minenex.com.account.presentation.ui.account.closeaccount.CloseAccountActivity;
import alnolia.client.minenex.com.account.presentation.ui.account.emailchange.EmailChangeDeepLinkActivity;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.RelinkNewCardActivity;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardSuccessActivity;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceLostCardSuccessActivity;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagLostSuccessActivity;
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagSuccessActivity;
import alnolia.client.minenex.com.account.presentation.ui.debug.DebugActivity;
import alnolia.client.minenex.com.account.presentation.ui.debug.NectarComponentsActivity;
import alnolia.client.minenex.com.account.presentation.ui.debug.TrackerCampaignComponentsActivity;
import alnolia.client.minenex.com.auth.presentation.ui.CookieWebViewActivity;
import alnolia.client.minenex.com.auth.presentation.ui.Session2faActivity;
import alnolia.client.minenex.com.auth.presentation.ui.Identity2faActivity;
import alnolia.client.minenex.com.account.presentation.ui.debug.FingerprintCryptoActivity;
import com.minenex.client.alnolia.login.ui.reset.ResetPasswordActivity;
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordBaseFragment;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordCallUsFragment;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordCheckYourEmailFragment;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordCheckYourPhoneFragment;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordFragment;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordWithCollectorActivity;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event.NavigationEventMapper;
import alnolia.client.minenex.com.bonus.presentation.ui.FlashActivity;
import alnolia.client.minenex.com.bonus.presentation.ui.GachaActivity;
import alnolia.client.minenex.com.bonus.presentation.ui.ReadyToPlayActivity;
import alnolia.client.minenex.com.brand.presentation.ui.CategoryActivity;
import alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity;
import alnolia.client.minenex.com.brand.presentation.ui.SpendActivity;
import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreDetailActivity;
import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreHowToUseActivity;
import alnolia.client.minenex.com.brand.presentation.ui.detail.SpendDetailActivity;
import alnolia.client.minenex.com.brand.presentation.ui.detail.SpendHowToUseActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeDetailsActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.MarketingOptInActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.TargetActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.TargetOverlayActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.CampaignSummaryActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.DocumentActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.FeedbackActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.MarketingEventActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.MarketingEventDetailActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.redemptions.RedemptionsConfirmationActivity;
import alnolia.client.minenex.com.nectarprices.presentation.ui.HowOffersWorkActivity;
import alnolia.client.minenex.com.offer.presentation.ui.OfferListActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.AppLinkOfferActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.ZoomImageActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedBarcodeOfferActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFinancialOfferActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOffer16by9Activity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOfferActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedOptInOfferActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedPartnerOfferActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedRewardOfferActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsBarcodeActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsCoalitionActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsPianoActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedBarcodeOfferActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFinancialOfferActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOffer16by9Activity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOfferActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedOptInOfferActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedPartnerOfferActivity;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedRewardOfferActivity;
import alnolia.client.minenex.com.registration.presentation.ui.TermsAndConditionsActivity;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationActivity;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewVerifiedEmailRegistrationActivity;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebIdentityRegistrationActivity;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebLoginActivity;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLoginActivity;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.WebAuthnAccessTokenActivity;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.WebAuthnLoginActivity;
import alnolia.client.minenex.com.reward.presentation.ui.BrandRedeemActivity;
import alnolia.client.minenex.com.reward.presentation.ui.OfferRedeemActivity;
import alnolia.client.minenex.com.reward.presentation.ui.RecoveryRewardActivity;
import alnolia.client.minenex.com.reward.presentation.ui.VoucherActivity;
import alnolia.client.minenex.com.reward.presentation.ui.VoucherListActivity;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.PersonalisedRedemptionsActivity;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.PersonalisedRedemptionsCtaActivity;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.ExtendedHowToUseVoucherAdapter;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.IntroAdapter;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.SelectVoucherAdapter;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.SelectionHowToUseVoucherAdapter;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment.IntroFragment;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment.VoucherConfirmFragment;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment.VoucherCreatedFragment;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment.VoucherValueFragment;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.modal.HowToUseVoucherBottomSheetFragment;
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.TermsAndConditionsVoucherActivity;
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.brand.TermsAndConditionsBrandRewardActivity;
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.offer.TermsAndConditionsOfferRewardActivity;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.RedeemZeroPointsActivity;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.TermsAndConditionsZeroPointActivity;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.VoucherZeroPointsActivity;
import alnolia.client.minenex.com.tbird.presentation.ui.Tbird2faActivity;
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdAutoRedeemActivity;
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdLinkActivity;
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdRedeemActivity;
import alnolia.client.minenex.com.transaction.presentation.ui.NectarPricesSavingsActivity;
import alnolia.client.minenex.com.transaction.presentation.ui.TransactionDetailActivity;
import alnolia.client.minenex.com.transaction.presentation.ui.TransactionDetailActivityDigitalReceipts;
import alnolia.client.minenex.com.yournectarprices.detail.NectarPricesDetailActivity;
import alnolia.client.minenex.com.yournectarprices.list.presentation.NectarPricesListActivity;
import alnolia.client.minenex.com.yournectarprices.terms.NectarPricesTermsAndConditionsActivity;

/**
 * Injector for the activity given to its constructor. Its methods draw only on the three
 * references stored at construction, plus self. All four fields are final, so the methods can be
 * called in any order: each call either assigns fields on its argument or returns a newly built
 * object.
 */
final class ActivityInjector extends AbstractComponent
{
	/**
	 * Holds the providers and factory methods that supply most injected values, such as
	 * navigatorProvider, analyticsTrackerProvider, contextProvider and connectivityChecker(). It
	 * is passed unchanged to each child builder.
	 */
	private final AppComponent component;

	/**
	 * Passed alongside component to the view, fragment and view-model component builders. No
	 * inject method in this class reads it directly.
	 */
	private final ApplicationComponent parentModule;

	/**
	 * The activity this injector serves. The static helpers and the adapter-building injections
	 * cast it to a callback interface. credentialsViewModel() and the forgotten-password fragment
	 * injection cast it to ComponentActivity to reach its view-model store.
	 */
	private final Activity activity;

	/**
	 * A second reference to this same object, handed to the view and fragment component builders
	 * so the components they make are tied to this activity injector.
	 */
	private final ActivityInjector self = this;

	/**
	 * Stores the three references without checking them. A null here surfaces only later, when a
	 * method dereferences it; for example, any inject call reads component.navigatorProvider.
	 */
	ActivityInjector(AppComponent component, ApplicationComponent parentModule, Activity activity)
	{
		super();
		this.component = component;
		this.parentModule = parentModule;
		this.activity = activity;
	}

	/**
	 * Returns the activity itself under the ScreenCallbacks type; no new object is made. The cast
	 * is checked on each call, so an activity that does not implement ScreenCallbacks throws
	 * ClassCastException at that point, not when the injector is built.
	 */
	static ScreenCallbacks screenCallbacks(ActivityInjector injector)
	{
		return (ScreenCallbacks) injector.activity;
	}

	/**
	 * Same pattern for EventCallbacks: the stored activity is returned as the interface, and the
	 * cast fails at call time if the activity lacks it.
	 */
	static EventCallbacks eventCallbacks(ActivityInjector injector)
	{
		return (EventCallbacks) injector.activity;
	}

	/**
	 * Returns a brand-new NectarPricesAnalytics from createSessionStore on every call, so two
	 * callers never receive the same instance through this method.
	 */
	static NectarPricesAnalytics sessionStore(ActivityInjector injector)
	{
		return injector.createSessionStore();
	}

	/**
	 * Returns the stored activity as HostCallbacks, with the same call-time cast rule as the other
	 * callback helpers.
	 */
	static HostCallbacks hostCallbacks(ActivityInjector injector)
	{
		return (HostCallbacks) injector.activity;
	}

	/**
	 * Builds a new RewardSound around the context from contextProvider on each call, the same
	 * construction injectGachaActivity uses for its soundPlayer.
	 */
	static RewardSound rewardSound(ActivityInjector injector)
	{
		return new RewardSound(injector.component.contextProvider.get());
	}

	/**
	 * Child builder for view-level components. It gets component, parentModule and this injector,
	 * so views injected through it can reach the activity-level helpers above.
	 */
	@Override
	public ViewComponentBuilder viewComponentBuilder()
	{
		return new ViewComponentBuilder(component, parentModule, self);
	}

	/**
	 * Child builder for fragment components. Because it receives this injector, fragment bindings
	 * can reach the same activity and its callbacks.
	 */
	@Override
	public FragmentComponentBuilder fragmentComponentBuilder()
	{
		return new FragmentComponentBuilder(component, parentModule, self);
	}

	@Override
	public void inject(WebViewActivity webViewActivity)
	{
		// These are the three fields most screens here receive first. baseScreenNavigator comes
		// from navigatorProvider, needsUpgradeUseCase gets a new UpgradeUseCase from
		// createNavigator(), and settingsUseCase gets the value of
		// component.connectivityChecker(). The fields stay null until this method runs, so the
		// activity must not read them before injection.
		webViewActivity.baseScreenNavigator = component.navigatorProvider.get();
		webViewActivity.needsUpgradeUseCase = this.createNavigator();
		webViewActivity.settingsUseCase = component.connectivityChecker();
	}

	@Override
	public void inject(TermsAndConditionsActivity activity)
	{
		// Adds analytics from analyticsTrackerProvider to the shared three. This is the
		// registration-package TermsAndConditionsActivity; the brand-detail class of the same
		// simple name gets its own overload further down, and Java picks between them by the
		// parameter's declared type.
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void inject(LaunchActivity launchActivity)
	{
		// baseScreenNavigator and screenNavigator are filled by two separate
		// navigatorProvider.get() calls. Whether they end up as one object depends on how that
		// provider is scoped, not on this method.
		launchActivity.baseScreenNavigator = component.navigatorProvider.get();
		launchActivity.needsUpgradeUseCase = this.createNavigator();
		launchActivity.settingsUseCase = component.connectivityChecker();
		launchActivity.analytics = component.analyticsTrackerProvider.get();
		launchActivity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectLandingActivity(LandingActivity activity)
	{
		// On top of the launch set, takes the environment configuration from
		// component.environmentConfig() and the consent manager from consentManagerProvider. Home
		// and new registration fill their consent fields from the same provider.
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
		activity.environmentConfiguration = component.environmentConfig();
		activity.consent = component.consentManagerProvider.get();
	}

	@Override
	public void injectTermsAndConditionsPianoActivity(TermsAndConditionsPianoActivity activity)
	{
		// Every terms-and-conditions screen here receives exactly the shared three plus analytics,
		// with no other collaborators. That covers piano, zero-point, voucher, coalition, offer
		// reward, brand reward, barcode and Nectar Prices.
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectHomeActivity(HomeActivity typedWalletActivity)
	{
		// Home gets both baseScreenNavigator and navigator from navigatorProvider, plus consent
		// from consentManagerProvider. Unlike LandingActivity, it gets no environment
		// configuration.
		typedWalletActivity.baseScreenNavigator = component.navigatorProvider.get();
		typedWalletActivity.needsUpgradeUseCase = this.createNavigator();
		typedWalletActivity.settingsUseCase = component.connectivityChecker();
		typedWalletActivity.analytics = component.analyticsTrackerProvider.get();
		typedWalletActivity.navigator = component.navigatorProvider.get();
		typedWalletActivity.consent = component.consentManagerProvider.get();
	}

	@Override
	public void inject(NewLoginActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectCookieWebViewActivity(CookieWebViewActivity activity)
	{
		// Only the shared three are written for the cookie web view and the session 2FA screen
		// below; neither is given analytics or a second navigator here.
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
	}

	@Override
	public void injectSession2faActivity(Session2faActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
	}

	@Override
	public void injectIdentity2faActivity(Identity2faActivity activity)
	{
		// The session view model from the Hilt view-model map, as Session2faActivity's viewModels() gets it.
		activity.sessionViewModel = new ViewModelProvider((ComponentActivity) activity).get(com.minenex.client.auth.session.SessionViewModel.class);
		// The parameter named activity shadows the injector's field, so the ViewModelProvider
		// above reads this screen's own store. Only sessionViewModel and navigator are set; the
		// shared three are not.
		activity.navigator = component.navigatorProvider.get();
	}

	@Override
	public void injectFingerprintCryptoActivity(FingerprintCryptoActivity activity)
	{
		// BiometricViewModel over the older SecurityUseCase, whose cipher and plain encrypt/decrypt FingerprintUseCase calls.
		alnolia.client.minenex.com.security.domain.keystore.KeyStoreUseCase keyStore = new alnolia.client.minenex.com.security.domain.keystore.KeyStoreUseCase();
		alnolia.client.minenex.com.security.data.SecurityPersistedStorage storage = component.securityPersistedStorageProvider.get();
		// The whole chain is built with new on each call, outside ViewModelProvider, so this
		// BiometricViewModel is not kept in the activity's view-model store. A second injection
		// produces a second, unrelated instance. The single keyStore is shared by SecurityUseCase,
		// AsymmetricKeyGeneratorLegacy and SymmetricKeyGeneratorApi23, while SymmetricKeyGenerator
		// gets the context. The one storage reference fetched above goes to both SecurityUseCase
		// and FingerprintUseCase.
		activity.viewModel = new alnolia.client.minenex.com.security.presentation.BiometricViewModel(
				new alnolia.client.minenex.com.security.domain.FingerprintUseCase(
						new alnolia.client.minenex.com.security.domain.SecurityUseCase(keyStore, storage,
								new alnolia.client.minenex.com.security.domain.keystore.AsymmetricKeyGeneratorLegacy(keyStore),
								new alnolia.client.minenex.com.security.domain.keystore.SymmetricKeyGenerator(component.contextProvider.get()),
								new alnolia.client.minenex.com.security.domain.keystore.SymmetricKeyGeneratorApi23(keyStore)),
						storage));
	}

	@Override
	public void injectForgottenPasswordWithCollectorActivity(ForgottenPasswordWithCollectorActivity activity)
	{
		// Fetched through credentialsViewModel() from the injector's own activity store. The
		// fragments injected by injectForgottenPasswordFragment therefore receive this very
		// instance while they belong to the same activity.
		activity.viewModel = credentialsViewModel();
		// A fresh NavigationEventMapper for each injection; no other method in this class creates
		// one.
		activity.navigationEventMapper = new NavigationEventMapper();
	}

	@Override
	public void injectForgottenPasswordFragment(ForgottenPasswordBaseFragment fragment)
	{
		// The steps share the activity's CredentialsViewModel (the card number, the 2FA options, the navigation).
		fragment.analytics = component.analyticsProvider.get();
		// Each step type is tested by instanceof in turn, and only the first match is taken. A
		// ForgottenPasswordBaseFragment of any other type gets just the analytics value set above,
		// which comes from analyticsProvider rather than the analyticsTrackerProvider most
		// activities use. Only ForgottenPasswordFragment also gets a CustomerViewModel, read from
		// the injector's activity store, since activity here is the field. Only the phone step
		// gets a screen navigator.
		if (fragment instanceof ForgottenPasswordFragment) {
			((ForgottenPasswordFragment) fragment).viewModel = credentialsViewModel();
			((ForgottenPasswordFragment) fragment).customerViewModel =
					new ViewModelProvider((ComponentActivity) activity).get(com.minenex.client.customer2.CustomerViewModel.class);
		} else if (fragment instanceof ForgottenPasswordCheckYourPhoneFragment) {
			((ForgottenPasswordCheckYourPhoneFragment) fragment).viewModel = credentialsViewModel();
			((ForgottenPasswordCheckYourPhoneFragment) fragment).screenNavigator = component.navigatorProvider.get();
		} else if (fragment instanceof ForgottenPasswordCheckYourEmailFragment) {
			((ForgottenPasswordCheckYourEmailFragment) fragment).viewModel = credentialsViewModel();
		} else if (fragment instanceof ForgottenPasswordCallUsFragment) {
			((ForgottenPasswordCallUsFragment) fragment).viewModel = credentialsViewModel();
		}
	}

	/** The activity's CredentialsViewModel, made once per activity; its steps share it. */
	private CredentialsViewModel credentialsViewModel()
	{
		// A new factory from createCredentialsModelFactory is built on every call.
		// ViewModelProvider consults it only when the store has no CredentialsViewModel yet; after
		// that, get returns the stored model and the factory is dropped. For example, the activity
		// injection creates the model and a later fragment injection gets back that same object.
		// The cast throws ClassCastException if the activity is not a ComponentActivity.
		return new ViewModelProvider((ComponentActivity) activity, ApplicationComponent2.createCredentialsModelFactory(component))
				.get(CredentialsViewModel.class);
	}

	@Override
	public void injectResetPasswordActivity(ResetPasswordActivity activity)
	{
		// Unlike most screens here, no base navigator, upgrade use case or settings value is set.
		// Reset password gets analytics from analyticsProvider and a navigator only.
		activity.analytics = component.analyticsProvider.get();
		activity.navigator = component.navigatorProvider.get();
	}

	@Override
	public void injectPersonalisedRedemptionsActivity(PersonalisedRedemptionsActivity activity)
	{
		// Nothing of its own: its steps are injected as they attach (below), its view model comes from the factory.
	}

	@Override
	public void injectPersonalisedRedemptionsCtaActivity(PersonalisedRedemptionsCtaActivity activity)
	{
		// Analytics comes from analyticsProvider, as on the personalised-redemption fragments
		// below. The how-to-use adapter is a new ExtendedHowToUseVoucherAdapter that takes no
		// constructor arguments.
		activity.analytics = component.analyticsProvider.get();
		activity.howToUseAdapter = new ExtendedHowToUseVoucherAdapter();
	}

	@Override
	public void injectIntroFragment(IntroFragment fragment)
	{
		fragment.analytics = component.analyticsProvider.get();
		// The adapter is handed the fragment being injected. Each injection makes a new
		// IntroAdapter, so a recreated fragment gets its own adapter and never the old one.
		fragment.introAdapter = new IntroAdapter(fragment);
	}

	@Override
	public void injectVoucherValueFragment(VoucherValueFragment fragment)
	{
		fragment.analytics = component.analyticsProvider.get();
		// SelectVoucherAdapter likewise takes this fragment, and a new one is made per injection.
		fragment.adapter = new SelectVoucherAdapter(fragment);
	}

	@Override
	public void injectVoucherConfirmFragment(VoucherConfirmFragment fragment)
	{
		fragment.analytics = component.analyticsProvider.get();
	}

	@Override
	public void injectVoucherCreatedFragment(VoucherCreatedFragment fragment)
	{
		fragment.analytics = component.analyticsProvider.get();
	}

	@Override
	public void injectHowToUseVoucherBottomSheetFragment(HowToUseVoucherBottomSheetFragment fragment)
	{
		// The bottom sheet receives only its section adapter, built around the sheet itself; no
		// analytics is set for it.
		fragment.sectionAdapter = new SelectionHowToUseVoucherAdapter(fragment);
	}

	@Override
	public void injectWebViewLogoutActivity(WebViewLogoutActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		// errorHandler receives a new ConsentHelper made with no arguments. The tbird link,
		// auto-redeem and redeem screens fill their errorHandler the same way, each with its own
		// instance.
		activity.errorHandler = new ConsentHelper();
	}

	@Override
	public void onDeepLinkActivity(EmailChangeDeepLinkActivity activity)
	{
		// Assigns the shared three and analytics; nothing else is set for this screen.
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectNewWebLoginActivity(NewWebLoginActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		// createWebIdentityHelper builds an OfferServices with its own ConsentHelper, and the next
		// line makes another. The activity's consentHelper and offerServices.consentHelper are
		// therefore two different objects.
		activity.offerServices = this.createWebIdentityHelper();
		activity.consentHelper = new ConsentHelper();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectUpgradeActivity(UpgradeActivity activity)
	{
		// The upgrade screen itself also receives a fresh UpgradeUseCase in needsUpgradeUseCase
		// from createNavigator, like the other screens.
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectNewWebIdentityRegistrationActivity(NewWebIdentityRegistrationActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		// Same pair as the web login screen, again with two separate ConsentHelper instances, but
		// with no screenNavigator and no analytics.
		activity.offerServices = this.createWebIdentityHelper();
		activity.consentHelper = new ConsentHelper();
	}

	@Override
	public void injectTermsAndConditionsZeroPointActivity(TermsAndConditionsZeroPointActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void inject(TermsAndConditionsVoucherActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectTermsAndConditionsCoalitionActivity(TermsAndConditionsCoalitionActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectTermsAndConditionsOfferRewardActivity(TermsAndConditionsOfferRewardActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectTermsAndConditionsBrandRewardActivity(TermsAndConditionsBrandRewardActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectTermsAndConditionsBarcodeActivity(TermsAndConditionsBarcodeActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectNectarPricesTermsAndConditionsActivity(NectarPricesTermsAndConditionsActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectNectarPricesDetailActivity(NectarPricesDetailActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		// factory is a new NectarPricesAnalytics from createSessionStore, and helper is the
		// feature-flags value. The list screen gets its own separate NectarPricesAnalytics in
		// tracking, so the two screens do not share one through this class.
		activity.factory = this.createSessionStore();
		activity.helper = component.featureFlagsProvider.get();
	}

	@Override
	public void onZoomImage(ZoomImageActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
	}

	@Override
	public void injectNectarComponentsActivity(NectarComponentsActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
	}

	@Override
	public void injectDebugActivity(DebugActivity activity)
	{
		// Beyond the shared three, the debug screen gets a second navigator, the environment
		// configuration, shared preferences, the stringCallbackProvider value in nectarAbTest, a
		// new PushTokenCallbacks and the clipboard manager.
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.navigator = component.navigatorProvider.get();
		activity.environmentConfiguration = component.environmentConfig();
		activity.sharedPreferences = component.sharedPreferencesProvider.get();
		activity.nectarAbTest = component.stringCallbackProvider.get();
		activity.getPushTokenUseCase = new PushTokenCallbacks();
		activity.clipboardManager = component.clipboardManagerProvider.get();
	}

	@Override
	public void injectRecoveryRewardActivity(RecoveryRewardActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
	}

	@Override
	public void injectVoucherActivity(VoucherActivity activity)
	{
		// The voucher, offer redeem and brand redeem screens use fields named navigator and
		// upgradeUseCase in place of baseScreenNavigator and needsUpgradeUseCase. The values come
		// from the same sources as elsewhere.
		activity.navigator = component.navigatorProvider.get();
		activity.upgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
	}

	@Override
	public void injectOfferRedeemActivity(OfferRedeemActivity activity)
	{
		activity.navigator = component.navigatorProvider.get();
		activity.upgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
	}

	@Override
	public void injectBrandRedeemActivity(BrandRedeemActivity activity)
	{
		activity.navigator = component.navigatorProvider.get();
		activity.upgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
	}

	@Override
	public void inject(WebAuthnLoginActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
	}

	@Override
	public void inject(WebAuthnAccessTokenActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
	}

	@Override
	public void injectNectarPricesListActivity(NectarPricesListActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		// The adapter's callbacks are the injector's stored activity, not the parameter, cast to
		// NectarPricesAdapter.Callbacks. The cast runs at injection time and throws
		// ClassCastException if that activity does not implement the interface.
		activity.adapter = new NectarPricesAdapter((NectarPricesAdapter.Callbacks) this.activity);
		activity.tracking = this.createSessionStore();
	}

	@Override
	public void injectVoucherListActivity(VoucherListActivity listActivity)
	{
		listActivity.baseScreenNavigator = component.navigatorProvider.get();
		listActivity.needsUpgradeUseCase = this.createNavigator();
		listActivity.settingsUseCase = component.connectivityChecker();
		listActivity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectTransactionDetailActivity(TransactionDetailActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.detailsAdapter = new TransactionDetailAdapter();
		// built but not handed to the activity
		new TransactionTracking(component.contextProvider.get(), component.analyticsTrackerProvider.get());
	}

	@Override
	public void injectDigitalReceiptsActivity(TransactionDetailActivityDigitalReceipts activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		// Unlike the plain detail screen, here the TransactionTracking is kept on the activity as
		// transactionTracking.
		activity.transactionTracking = new TransactionTracking(component.contextProvider.get(), component.analyticsTrackerProvider.get());
	}

	@Override
	public void injectActivity(AccountActivity activity)
	{
		// The account screen gets only the shared three here.
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
	}

	@Override
	public void injectRedemptionsConfirmationActivity(RedemptionsConfirmationActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectRedeemZeroPointsActivity(RedeemZeroPointsActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		// The zero-point redeem screen adds the clipboard manager but no analytics. Its voucher
		// counterpart, VoucherZeroPointsActivity, gets both.
		activity.clipboardManager = component.clipboardManagerProvider.get();
	}

	@Override
	public void injectSavingsActivity(NectarPricesSavingsActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		// A new, argument-free TransactionsAdapter for the savings list, one per injection.
		activity.transactionAdapter = new TransactionsAdapter();
	}

	@Override
	public void inject(TbirdLinkActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.errorHandler = new ConsentHelper();
	}

	@Override
	public void injectBrandEventActivity(BrandEventActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectSavedRewardOffer(SavedRewardOfferActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
		// The saved reward, partner, financial and opt-in screens put the stringCallbackProvider
		// value into tracker. The unsaved partner, financial and opt-in screens put the same
		// provider's value into a field named navigator. The barcode and food variants, saved or
		// unsaved, get neither.
		activity.tracker = component.stringCallbackProvider.get();
	}

	@Override
	public void injectUnsavedRewardOfferActivity(UnsavedRewardOfferActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectOfferEventActivity(OfferEventActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void onAppLinkOffer(AppLinkOfferActivity activity)
	{
		activity.navigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.baseScreenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectSavedPartnerOffer(SavedPartnerOfferActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
		activity.tracker = component.stringCallbackProvider.get();
	}

	@Override
	public void injectUnsavedPartnerOfferActivity(UnsavedPartnerOfferActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
		activity.navigator = component.stringCallbackProvider.get();
	}

	@Override
	public void injectSavedFinancialOffer(SavedFinancialOfferActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
		activity.tracker = component.stringCallbackProvider.get();
	}

	@Override
	public void injectUnsavedFinancialOfferActivity(UnsavedFinancialOfferActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
		activity.navigator = component.stringCallbackProvider.get();
	}

	@Override
	public void injectSavedOptInOffer(SavedOptInOfferActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
		activity.tracker = component.stringCallbackProvider.get();
	}

	@Override
	public void injectUnsavedOptInOfferActivity(UnsavedOptInOfferActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
		activity.navigator = component.stringCallbackProvider.get();
	}

	@Override
	public void injectSavedBarcodeOffer(SavedBarcodeOfferActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectUnsavedBarcodeOfferActivity(UnsavedBarcodeOfferActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectSavedFoodOffer(SavedFoodOfferActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectUnsavedFoodOfferActivity(UnsavedFoodOfferActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectSavedFoodOffer16by9(SavedFoodOffer16by9Activity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectUnsavedFoodOffer16by9Activity(UnsavedFoodOffer16by9Activity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectGachaActivity(GachaActivity gachaActivity)
	{
		gachaActivity.baseScreenNavigator = component.navigatorProvider.get();
		gachaActivity.needsUpgradeUseCase = this.createNavigator();
		gachaActivity.settingsUseCase = component.connectivityChecker();
		gachaActivity.analytics = component.analyticsTrackerProvider.get();
		// soundPlayer is built directly rather than through the static rewardSound helper, from
		// the same context source, so each injection yields a new RewardSound.
		gachaActivity.soundPlayer = new RewardSound(component.contextProvider.get());
	}

	@Override
	public void injectReadyToPlayActivity(ReadyToPlayActivity activity)
	{
		// The flash and ready-to-play bonus screens get only the shared three and analytics. Among
		// the bonus screens, only GachaActivity is handed a sound player.
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectExploreActivity(ExploreActivity exploreActivity)
	{
		// Explore gets two navigator fields and two analytics fields, analyticsTracker and
		// analytics. Each is filled by its own provider call.
		exploreActivity.navigator = component.navigatorProvider.get();
		exploreActivity.needsUpgradeUseCase = this.createNavigator();
		exploreActivity.settingsUseCase = component.connectivityChecker();
		exploreActivity.analyticsTracker = component.analyticsTrackerProvider.get();
		// The brands adapter's click listener is the stored activity cast to
		// BrandAdapter.OnItemClickListener. That activity must implement it, or injection fails
		// here with ClassCastException.
		exploreActivity.brandsAdapter = new BrandAdapter((BrandAdapter.OnItemClickListener) this.activity);
		exploreActivity.baseScreenNavigator = component.navigatorProvider.get();
		exploreActivity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void inject(OfferListActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectSpendActivity(SpendActivity spendActivity)
	{
		spendActivity.navigator = component.navigatorProvider.get();
		spendActivity.needsUpgradeUseCase = this.createNavigator();
		spendActivity.settingsUseCase = component.connectivityChecker();
		spendActivity.analytics = component.analyticsTrackerProvider.get();
		spendActivity.baseScreenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void inject(SpendDetailActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		// Both analytics fields come from analyticsTrackerProvider, as on ExploreDetailActivity.
		activity.analyticsTracker = component.analyticsTrackerProvider.get();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void inject(alnolia.client.minenex.com.brand.presentation.ui.detail.TermsAndConditionsActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void inject(SpendHowToUseActivity activity)
	{
		activity.navigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.baseScreenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void inject(TbirdAutoRedeemActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.errorHandler = new ConsentHelper();
	}

	@Override
	public void inject(TbirdRedeemActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.errorHandler = new ConsentHelper();
	}

	@Override
	public void injectTarget(TargetActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectMarketingOptIn(MarketingOptInActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectTargetOverlay(TargetOverlayActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void visitCampaignSummary(CampaignSummaryActivity activity)
	{
		activity.navigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.baseScreenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void visitMarketingEvent(MarketingEventActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectTrackerCampaignComponentsActivity(TrackerCampaignComponentsActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
	}

	@Override
	public void injectKeyTagLost(KeyTagLostSuccessActivity activity)
	{
		// The lost and found key-tag screens and the replaced and lost card success screens take
		// only the shared three and analytics.
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectKeyTag(KeyTagSuccessActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectSuccess(ReplaceCardSuccessActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectLostCardSuccess(ReplaceLostCardSuccessActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void inject(RelinkNewCardActivity activity)
	{
		// Besides clipboard access, relinking a card gets a second navigator field from another
		// navigatorProvider call.
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.clipboardManager = component.clipboardManagerProvider.get();
		activity.navigator = component.navigatorProvider.get();
	}

	@Override
	public void injectCloseAccount(CloseAccountActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectCategoryActivity(CategoryActivity categoryActivity)
	{
		categoryActivity.baseScreenNavigator = component.navigatorProvider.get();
		categoryActivity.needsUpgradeUseCase = this.createNavigator();
		categoryActivity.settingsUseCase = component.connectivityChecker();
		categoryActivity.analytics = component.analyticsTrackerProvider.get();
		// The filters adapter is given the stored activity as its OnCategorySelectedListener. The
		// cast is checked here at injection, so a mismatched activity fails before the screen uses
		// the adapter.
		categoryActivity.categoryFiltersAdapter = new CategoryFilterAdapter((CategoryFilterAdapter.OnCategorySelectedListener) this.activity);
		categoryActivity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void inject(ExploreDetailActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analyticsTracker = component.analyticsTrackerProvider.get();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectBadgeDetails(BadgeDetailsActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void inject(ExploreHowToUseActivity activity)
	{
		activity.navigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.baseScreenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectHowOffersWork(HowOffersWorkActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectNewRegistrationActivity(NewRegistrationActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
		// cookieConsent comes from consentManagerProvider, the source of the landing and home
		// consent fields. The verified-email variant below gets no consent value.
		activity.cookieConsent = component.consentManagerProvider.get();
	}

	@Override
	public void injectNewVerifiedEmailRegistrationActivity(NewVerifiedEmailRegistrationActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectFlashActivity(FlashActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void visitDocument(DocumentActivity documentActivity)
	{
		documentActivity.baseScreenNavigator = component.navigatorProvider.get();
		documentActivity.needsUpgradeUseCase = this.createNavigator();
		documentActivity.settingsUseCase = component.connectivityChecker();
		documentActivity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void visitMarketingEventDetail(MarketingEventDetailActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void inject(Tbird2faActivity activity)
	{
		// The tbird 2FA screen carries the launch-style five fields. Unlike the other tbird
		// screens, it gets no errorHandler.
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.screenNavigator = component.navigatorProvider.get();
	}

	@Override
	public void injectVoucherZeroPointsActivity(VoucherZeroPointsActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.clipboardManager = component.clipboardManagerProvider.get();
	}

	@Override
	public void visitFeedback(FeedbackActivity feedbackActivity)
	{
		feedbackActivity.baseScreenNavigator = component.navigatorProvider.get();
		feedbackActivity.needsUpgradeUseCase = this.createNavigator();
		feedbackActivity.settingsUseCase = component.connectivityChecker();
		feedbackActivity.analytics = component.analyticsTrackerProvider.get();
	}

	@Override
	public void injectDeepLinkDispatcherActivity(DeepLinkDispatcherActivity activity)
	{
		activity.baseScreenNavigator = component.navigatorProvider.get();
		activity.needsUpgradeUseCase = this.createNavigator();
		activity.settingsUseCase = component.connectivityChecker();
		activity.analytics = component.analyticsTrackerProvider.get();
		activity.navigator = component.navigatorProvider.get();
		// The account view model comes from the activity's view-model store, as its screens take it.
		activity.accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
		// credentialsViewModel() reads the store of the injector's stored activity, while the
		// AccountViewModel line above uses the parameter. When both are the same activity, this is
		// the instance the forgotten-password screens share.
		activity.credentialsViewModel = credentialsViewModel();
	}

	/**
	 * Gives the activity's Hilt view-model factory a map naming the view models it may create and
	 * a ViewModelComponentBuilder to create them. A new map and builder are made on every call.
	 * The builder gets component and parentModule but not this injector, so view models built
	 * through it are not handed the activity casts and helpers defined here.
	 */
	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
	{
		// class names of the view models that take part in this activity's view-model factory
		MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(53);
		// Every entry maps to this same TRUE value, so the names decide which classes are listed.
		// The number given to newMapBuilder is only an expected size for the backing map.
		Boolean enabled = Boolean.TRUE;
		// Keys are plain strings compared as text, not class literals. Each must match a fully
		// qualified binary class name exactly, with "$" for a nested class as in the registration3 entries
		// further down. A spelling slip or moved class is not caught when this code is compiled.
		builder.put("alnolia.client.minenex.com.account.changepassword.presentation.AccountChangePasswordViewModel", enabled);
		// Identity2faActivity, the forgotten-password step and the deep-link dispatcher read
		// SessionViewModel, CustomerViewModel and AccountViewModel through ViewModelProvider
		// without a factory. Those lookups therefore depend on the activity's default factory, and
		// each of the three names is listed here.
		builder.put("com.minenex.client.account.AccountViewModel", enabled);
		builder.put("com.minenex.client.bonus.BonusViewModel", enabled);
		builder.put("com.minenex.client.brand2.BrandViewModel", enabled);
		builder.put("com.minenex.client.campaignui.EventTracker", enabled);
		builder.put("com.minenex.client.campaignui.CampaignOptInViewModel", enabled);
		builder.put("com.minenex.client.appbar.CardViewModel", enabled);
		builder.put("com.minenex.client.challenge2.ChallengeViewModel", enabled);
		builder.put("com.minenex.client.customer2.CustomerViewModel", enabled);
		builder.put("com.minenex.client.accountflow.DeleteAccountViewModel", enabled);
		builder.put("alnolia.client.minenex.com.base.presentation.viewmodel.DialogViewModel", enabled);
		builder.put("com.minenex.client.documents.DocumentsApiViewModel", enabled);
		builder.put("com.minenex.client.emailchange.EmailChangeViewModel", enabled);
		builder.put("com.minenex.client.viewmodel.EventViewModel", enabled);
		builder.put("com.minenex.client.brand2.BrandFilterViewModel", enabled);
		builder.put("com.minenex.client.feedbackclick.SettingsFlagViewModel", enabled);
		builder.put("alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackViewModel", enabled);
		builder.put("com.minenex.client.challenge2.FeedbackViewModel", enabled);
		builder.put("com.minenex.client.accountflow.AddressEntryViewModel", enabled);
		builder.put("com.minenex.client.bonus2.FlashViewModel", enabled);
		builder.put("com.minenex.client.feedbackclick.RefreshTriggerViewModel", enabled);
		builder.put("com.minenex.client.alnolia.home.viewmodel.HomePromptsViewModel", enabled);
		builder.put("com.minenex.client.home.HomeViewModel", enabled);
		builder.put("com.minenex.client.campaignui.HowItWorksViewModel", enabled);
		builder.put("com.minenex.client.landing.LandingViewModel", enabled);
		builder.put("com.minenex.client.launch.LaunchViewModel", enabled);
		builder.put("com.minenex.client.accountflow.LogOutViewModel", enabled);
		builder.put("com.minenex.client.challenge2.PageViewModel", enabled);
		builder.put("alnolia.client.minenex.com.account.marketing.presentation.MarketingPrefsViewModel", enabled);
		builder.put("com.minenex.client.scroll.PricesErrorViewModel", enabled);
		builder.put("com.minenex.client.transaction.presentation.NectarPricesSavingsViewModel", enabled);
		builder.put("com.minenex.client.nectarprices2.YourPricesViewModel", enabled);
		builder.put("com.minenex.client.registration3.UserDetailsFragment$SpinnerViewModel", enabled);
		builder.put("com.minenex.client.registration.RegistrationViewModel", enabled);
		builder.put("com.minenex.client.registration3.BusinessDetailsFragment$BusinessDetailsViewModel", enabled);
		builder.put("com.minenex.client.analytics3.OfferEventViewModel", enabled);
		builder.put("com.minenex.client.offer2.OfferViewModel", enabled);
		builder.put("com.minenex.client.feedback2.PartnerFeedbackViewModel", enabled);
		builder.put("com.minenex.client.push.PushMessageViewModel", enabled);
		builder.put("com.minenex.client.changeemail.RequestChangeEmailViewModel", enabled);
		builder.put("com.minenex.client.reward3.RewardViewModel", enabled);
		builder.put("com.minenex.client.offer2.OfferTypeViewModel", enabled);
		builder.put("com.minenex.client.auth.session.SessionViewModel", enabled);
		builder.put("com.minenex.client.feedbackclick.ThemeSettingsViewModel", enabled);
		builder.put("com.minenex.client.feedbackclick.PushNotificationViewModel", enabled);
		builder.put("com.minenex.client.brand2.BrandListViewModel", enabled);
		builder.put("com.minenex.client.tbird.TbirdViewModel", enabled);
		builder.put("com.minenex.client.transaction.presentation.TransactionViewModelDigitalReceipts", enabled);
		builder.put("com.minenex.client.transaction.presentation.TransactionViewModel", enabled);
		builder.put("com.minenex.client.campaignui.VoucherConfirmViewModel", enabled);
		builder.put("com.minenex.client.reward3.VoucherListViewModel", enabled);
		builder.put("com.minenex.client.webauthn2.WebAuthnViewModel", enabled);
		// CredentialsViewModel is listed too, though credentialsViewModel() passes its own factory
		// from createCredentialsModelFactory. A ViewModelProvider given an explicit factory uses
		// that factory rather than the activity's default one.
		builder.put("alnolia.client.minenex.com.customer.presentation.CredentialsViewModel", enabled);
		builder.put("alnolia.client.minenex.com.personalisedredemption.presentation.PersonalisedRedemptionsViewModel", enabled);
		// LazyClassKeyMap lets the string-keyed map be queried with Class keys by comparing
		// against the class's name. No class has to be loaded just to build the map.
		Map<Class<?>, Boolean> factory = LazyClassKeyMap.of(builder.build());
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(factory, new ViewModelComponentBuilder(component, parentModule));
	}

	/**
	 * Used by sessionStore, by the Nectar Prices detail screen for factory and by the list screen
	 * for tracking. Each call fetches the context and tracker and returns a new
	 * NectarPricesAnalytics, with nothing cached.
	 */
	private NectarPricesAnalytics createSessionStore()
	{
		return new NectarPricesAnalytics(component.contextProvider.get(), component.analyticsTrackerProvider.get());
	}

	/**
	 * Fills needsUpgradeUseCase on most screens, or upgradeUseCase on the redeem screens. Each
	 * call builds a new UpgradeUseCase from component.commonRepository() and the context, so no
	 * two screens share one through this method.
	 */
	private UpgradeUseCase createNavigator()
	{
		return new UpgradeUseCase(component.commonRepository(), component.contextProvider.get());
	}

	/**
	 * Builds OfferServices with the no-argument constructor and then assigns its fields, so it is
	 * fully set up only after all three assignments; it is returned only then. Each call gets its
	 * own ConsentHelper, separate from any the caller makes.
	 */
	private OfferServices createWebIdentityHelper()
	{
		OfferServices offerServices = new OfferServices();
		offerServices.analyticsTracker = component.analyticsTrackerProvider.get();
		offerServices.navigator = component.navigatorProvider.get();
		offerServices.consentHelper = new ConsentHelper();
		return offerServices;
	}

	/**
	 * A private nested holder, so only code inside ActivityInjector can refer to it; DEFAULT_INDEX
	 * is a constant zero.
	 */
	private static final class Defaults {
		public static final int DEFAULT_INDEX = 0;
	}
}
