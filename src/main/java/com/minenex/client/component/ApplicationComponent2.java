/*
 * Builds, on request, each view model this scope offers, together with the use cases, repositories
 * and mappers it needs. The constructor keeps the app-wide AppComponent and the scope's
 * SavedStateHandle, and it creates one ComponentProvider per view model, each holding a fixed
 * index. getHiltViewModelMap publishes those providers keyed by class name. When a provider's
 * get() runs, its switch calls the static provide methods, which call the private create methods.
 * These read long-lived objects from AppComponent getters and build the rest with new, so use
 * cases handed to one view model usually hold separate repositories.
 */
package com.minenex.client.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.minenex.client.challenge2.PageViewModel;
import com.minenex.client.challenge2.FeedbackViewModel;
import com.minenex.client.registration3.BusinessDetailsFragment;
import com.minenex.client.registration3.UserDetailsFragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.minenex.client.feedback2.PartnerFeedbackViewModel;
import com.minenex.client.tracking2.AnalyticsTracker;
import com.minenex.client.tracking2.ConsentTracker;
import com.minenex.client.auth2.AuthIntentFactory;
import com.minenex.client.auth4.IdentityService;
import com.minenex.client.authrequest.AuthConfigFactory;
import com.minenex.client.authrequest.AuthRequestSettings;
import com.minenex.client.authrequest.AuthorizationIntentFactory;
import com.minenex.client.authrequest.AuthorizationRequestBuilder;
import com.minenex.client.auth3.AuthStateStore;
import com.minenex.client.balance2.BalanceMapper;
import com.minenex.client.balance2.BalanceUseCase;
import com.minenex.client.usecase2.BonusUseCase;
import com.minenex.client.usecase2.FlashUseCase;
import com.minenex.client.mapper.GachaLabelMapper;
import com.minenex.client.mapper.OfferCardMapper;
import com.minenex.client.mapper.OfferDetailMapper;
import com.minenex.client.mapper.BonusResultMapper;
import com.minenex.client.mapper.GachaCopyTextMapper;
import com.minenex.client.usecase3.BrandMapper;
import com.minenex.client.usecase3.BrandUseCase;
import com.minenex.client.business.GetBusinessOptionsUseCase;
import com.minenex.client.campaign.CampaignOptInUseCase;
import com.minenex.client.campaign.ChallengeOverlayStore;
import com.minenex.client.campaign.DocumentFetchUseCase;
import com.minenex.client.campaign.FeedbackReasonsUseCase;
import com.minenex.client.campaign.FeedbackSubmitUseCase;
import com.minenex.client.campaign.HowItWorksUseCase;
import com.minenex.client.campaign.MarketingEventSummaryUseCase;
import com.minenex.client.campaign.MarketingEventUseCase;
import com.minenex.client.campaign.ShareUseCase;
import com.minenex.client.campaign.VoucherConfirmUseCase;
import com.minenex.client.captcha.CaptchaUseCase;
import com.minenex.client.captcha.RecaptchaClient;
import com.minenex.client.challenge.ChallengeAction;
import com.minenex.client.challenge.ChallengeBadge;
import com.minenex.client.challenge.ChallengeCard;
import com.minenex.client.challenge.ChallengeDetail;
import com.minenex.client.challenge.ChallengeGroup;
import com.minenex.client.challenge.ChallengeMapper;
import com.minenex.client.theme.ColorResolver;
import com.minenex.client.audio.DateParser;
import com.minenex.client.common.DateConverter;
import alnolia.client.minenex.com.base.utils.SimpleDateFormatter;
import alnolia.client.minenex.com.base.utils.SimpleDateParser;
import com.minenex.client.audio.HomePodInvalidator;
import com.minenex.client.audio.DateFormatter;
import com.minenex.client.audio.RewardSound;
import com.minenex.client.usecase.FeatureFlagsUseCase;
import com.minenex.client.usecase.PreprodVersionsUseCase;
import com.minenex.client.usecase.UpgradeUseCase;
import com.minenex.client.consent.ConsentHelper;
import com.minenex.client.customer.CustomerGateway;
import com.minenex.client.customer.CustomerSource;
import com.minenex.client.customer.CustomerUseCase;
import com.minenex.client.customer.DefaultRequest2faCodeUseCase;
import com.minenex.client.customer.FetchCollectorHashUseCase;
import com.minenex.client.dateformat.DateFormats;
import com.minenex.client.events.EventUseCase;
import com.minenex.client.flags.FeatureFlags;
import com.minenex.client.flashpoints.FlashPointsMapper;
import com.minenex.client.flashpoints.FlashPointsUtils;
import com.minenex.client.fulfilment.BrandExploreBuilder;
import com.minenex.client.fulfilment.FulfilmentOptions;
import com.minenex.client.home.TabMapper;
import com.minenex.client.home.TimeFormatter;
import com.minenex.client.Y7.HomePodsUseCase;
import com.minenex.client.identity2.IdentityAutoLoginUseCase;
import com.minenex.client.identity2.IdentityBusinessOffersOptInUseCase;
import com.minenex.client.identity2.IdentityCardCheckUseCase;
import com.minenex.client.identity2.IdentityEmailCheckUseCase;
import com.minenex.client.identity2.IdentityGetAddressUseCase;
import com.minenex.client.identity2.IdentityLoginUrlUseCase;
import com.minenex.client.identity2.IdentityLogoutUseCase;
import com.minenex.client.identity2.IdentityMobileNumberUseCase;
import com.minenex.client.identity2.IdentityPasswordValidationUseCase;
import com.minenex.client.identity2.IdentityPrivacyPolicyUseCase;
import com.minenex.client.identity2.IdentitySignUpUseCase;
import com.minenex.client.identity2.IdentityUrlBuilder;
import com.minenex.client.identity2.IdentityVerifyAnalogueUserUseCase;
import com.minenex.client.identity.IdentityVerifyUserUseCase;
import com.minenex.client.countries.NectarImageLoader;
import com.minenex.client.marketingpreferences.MarketingPreferencesSourceImpl;
import com.minenex.client.nectarprices.NectarPriceOffersUseCase;
import com.minenex.client.nectarprices.NectarPricesSummaryUseCase;
import com.minenex.client.nectarprices.list.DefaultNectarPricesListUseCase;
import com.minenex.client.nectarprices.NectarPricesMapper;
import com.minenex.client.howoffers2.HowOffersWorkMapper;
import com.minenex.client.howoffers2.HowOffersWorkUseCase;
import com.minenex.client.howoffers2.OfferMapper;
import com.minenex.client.howoffers2.OfferSponsorMapper;
import com.minenex.client.howoffers2.OfferVoucherMapper;
import com.minenex.client.howoffers2.OfferUseCase;
import com.minenex.client.offertracking.OfferEventTracker;
import com.minenex.client.offerfilter.OfferFilter;
import com.minenex.client.offerfilter.OfferFilterSupport;
import com.minenex.client.mapping2.ActiveOfferMapper;
import com.minenex.client.mapping2.BaseOfferMapper;
import com.minenex.client.mapping2.ColourMapper;
import com.minenex.client.mapping2.TrackerProgressMapper;
import com.minenex.client.mapping2.DetailedOfferMapper;
import com.minenex.client.mapping2.OfferListMapper;
import com.minenex.client.mapping2.OfferMapperDispatcher;
import com.minenex.client.mapping2.OfferWithLinksMapper;
import com.minenex.client.mapping2.TrackerInfoMapper;
import com.minenex.client.mapping2.SimpleOfferMapper;
import com.minenex.client.mapping2.StandardOfferMapper;
import com.minenex.client.changepassword2.ChangePasswordUseCase;
import com.minenex.client.offer.ExpiryFormatter;
import com.minenex.client.pushnotification.PushNotificationStore;
import com.minenex.client.pushnotification.CancelPushTokenUseCase;
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase;
import com.minenex.client.rateapp.RateAppViewModel;
import com.minenex.client.inactivity.LapseChecker;
import com.minenex.client.logging.Logger;
import com.minenex.client.overlay.NectarPricesOverlayUseCase;
import com.minenex.client.overlay.NotificationPermissionOverlayUseCase;
import com.minenex.client.registration4.RegistrationAnalytics;
import com.minenex.client.howtouse.HowToUseLoader;
import com.minenex.client.reward2.RedeemUseCase;
import com.minenex.client.reward2.RewardUseCase;
import com.minenex.client.reward2.SurpriseMessageUseCase;
import com.minenex.client.reward2.VoucherCodeUseCase;
import com.minenex.client.reward2.VoucherUseCase;
import com.minenex.client.mapper2.RedemptionMapper;
import com.minenex.client.mapper2.RewardDetailMapper;
import com.minenex.client.mapper2.VoucherDetailMapper;
import com.minenex.client.mapper2.VoucherMapper;
import com.minenex.client.rewardtext.RewardTextProvider;
import com.minenex.client.search.SearchResultsBuilder;
import com.minenex.client.eligibility.Eligibility;
import com.minenex.client.eligibility.SecurityUseCase;
import com.minenex.client.auth.CheckSignUpStatusUseCase;
import com.minenex.client.auth.CreateSessionsUseCase;
import com.minenex.client.auth.DeleteSessionUseCase;
import com.minenex.client.auth.Session2faUseCase;
import com.minenex.client.auth.Identity2faUseCase;
import com.minenex.client.auth.SsoCookieUseCase;
import com.minenex.client.tbird3.LegalCopyUseCase;
import com.minenex.client.tbird3.LinkAccountUseCase;
import com.minenex.client.tbird3.PartnerUseCase;
import com.minenex.client.tbird3.PostRedeemDataUseCase;
import com.minenex.client.tbird3.RedeemUrlUseCase;
import com.minenex.client.tbird3.Verify2faUseCase;
import com.minenex.client.tracking.TbirdTracking;
import com.minenex.client.consent2.ConsentItemMapper;
import com.minenex.client.alnolia.homenew.util.GreetingsFormatter;
import com.minenex.client.detail.DetailMapper;
import com.minenex.client.transactionhelpers.SavingsRepository;
import com.minenex.client.transactionhelpers.TransactionAnalytics;
import com.minenex.client.mapping.SavingsMapper;
import com.minenex.client.mapping.TransactionMapper;
import com.minenex.client.transaction.DigitalReceiptsUseCase;
import com.minenex.client.transaction.NectarPricesSavingsUseCase;
import com.minenex.client.transaction.NectarPricesTransactionsUseCase;
import com.minenex.client.transaction.TransactionRepository2;
import com.minenex.client.ui.ColorDefault;
import com.minenex.client.ui.SdkUiHelper;
import com.minenex.client.repository.CardJwtRepository;
import com.minenex.client.alnolia.analytics.data.repository.OfferEventRepository;
import com.minenex.client.alnolia.analytics.data.repository.api.OfferEventApi;
import com.minenex.client.alnolia.analytics.data.repository.database.OfferEventDao;
import com.minenex.client.alnolia.analytics.data.repository.database.OfferEventMapper;
import com.minenex.client.alnolia.common.data.repository.DocumentRepository;
import com.minenex.client.alnolia.common.data.repository.database.DocumentDao;
import com.minenex.client.alnolia.event.data.repository.EventRepository;
import com.minenex.client.alnolia.event.data.repository.api.EventApi;
import com.minenex.client.alnolia.event.data.repository.api.model.EventMapper;
import com.minenex.client.alnolia.homepods.data.repository.HomePodsApiRepository;
import com.minenex.client.alnolia.homepods.data.repository.api.HomePodsApi;
import com.minenex.client.alnolia.homepods.data.repository.api.model.PodsMapper;
import com.minenex.client.alnolia.homepods.data.repository.database.GenericPodsDatabase;
import com.minenex.client.alnolia.homepods.data.repository.database.model.dao.GenericPodDao;
import com.minenex.client.alnolia.homepods.data.repository.database.model.mapper.GenericPodEntityToGenericPodMapper;
import com.minenex.client.alnolia.homepods.data.repository.database.model.mapper.GenericPodsToGenericPodWrapperMapper;
import com.minenex.client.alnolia.homepods.data.repository.database.model.repository.GenericPodDatabaseRepository;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Map;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

import alnolia.client.minenex.com.account.data.repository.AccountRepository;
import alnolia.client.minenex.com.account.data.repository.AddressRepository;
import alnolia.client.minenex.com.account.data.repository.api.AccountApi;
import alnolia.client.minenex.com.account.data.repository.preferences.Prefs;
import alnolia.client.minenex.com.account.domain.usecase.AccountUseCase;
import alnolia.client.minenex.com.account.domain.usecase.AddressUseCase;
import alnolia.client.minenex.com.account.domain.usecase.DeleteAccountUseCase;
import alnolia.client.minenex.com.account.domain.usecase.LogOutUseCase;
import alnolia.client.minenex.com.account.domain.usecase.OnlineAdvertisingUseCase;
import alnolia.client.minenex.com.account.domain.usecase.VerifyEmailUseCase_Factory;
import alnolia.client.minenex.com.account.domain.usecase.mapper.LinkedPartnerMapper;
import alnolia.client.minenex.com.auth.data.repository.SSORepository;
import alnolia.client.minenex.com.auth.data.repository.SessionRepository;
import alnolia.client.minenex.com.auth.data.repository.api.HotelsApi;
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi;
import alnolia.client.minenex.com.balance.data.repository.BalanceRepository;
import alnolia.client.minenex.com.balance.data.repository.api.BalanceApi;
import alnolia.client.minenex.com.balance.data.repository.database.BalanceDao;
import alnolia.client.minenex.com.bonus.data.repository.BonusRepository;
import alnolia.client.minenex.com.bonus.data.repository.FlashRepository;
import alnolia.client.minenex.com.bonus.data.repository.api.BonusApi;
import alnolia.client.minenex.com.bonus.data.repository.api.OverlayApi;
import alnolia.client.minenex.com.bonus.data.repository.preferences.BonusPrefs;
import alnolia.client.minenex.com.brand.data.repository.BrandRepository;
import alnolia.client.minenex.com.brand.data.repository.api.BrandApi;
import alnolia.client.minenex.com.brand.data.repository.database.BrandDao;
import alnolia.client.minenex.com.brand.data.repository.database.BrandEntityMapper;
import alnolia.client.minenex.com.campaign.data.repository.DocumentsAPIRepository;
import alnolia.client.minenex.com.campaign.data.repository.MarketingEventRepository;
import alnolia.client.minenex.com.campaign.data.repository.api.DocumentsApi;
import alnolia.client.minenex.com.campaign.data.repository.api.MarketingEventApi;
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignHowItWorksMapper;
import alnolia.client.minenex.com.campaign.data.repository.mapper.FeedbackReasonMapper;
import alnolia.client.minenex.com.campaign.data.repository.mapper.MarketingEventOptInResponseMapper;
import alnolia.client.minenex.com.campaign.data.repository.mapper.MarketingEventOverviewResponseMapper;
import alnolia.client.minenex.com.campaign.data.repository.mapper.MarketingEventSummaryResponseMapper;
import alnolia.client.minenex.com.campaign.data.repository.mapper.VoucherConfirmedResponseMapper;
import alnolia.client.minenex.com.campaign.data.repository.preferences.ChallengePrefs;
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository;
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository;
import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository;
import alnolia.client.minenex.com.customer.domain.usecase.ResetPasswordUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.Send2faCodeUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.TwoFaDeliveryOptionsUseCase;
import alnolia.client.minenex.com.customer.domain.usecase.Verify2FaUseCase;
import alnolia.client.minenex.com.customer.presentation.CredentialsModelFactory;
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel;
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi;
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi;
import alnolia.client.minenex.com.customer.data.repository.api.model.mapper.AddressesMapper;
import alnolia.client.minenex.com.offer.data.repository.HowItWorksRepository;
import alnolia.client.minenex.com.offer.data.repository.OfferRepository;
import alnolia.client.minenex.com.offer.data.repository.api.OfferApi;
import alnolia.client.minenex.com.offer.data.repository.database.OfferDao;
import alnolia.client.minenex.com.offer.data.repository.database.mapper.OfferEntityMapper;
import alnolia.client.minenex.com.offer.data.repository.database.mapper.SponsorEntityMapper;
import alnolia.client.minenex.com.offer.data.repository.preferences.OfferPrefs;
import alnolia.client.minenex.com.rateapp.data.repository.RateAppRepository;
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.NewRegistrationApi;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.BusinessDataMapper;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper;
import alnolia.client.minenex.com.reward.data.repository.RewardRepository;
import alnolia.client.minenex.com.reward.data.repository.api.RewardApi;
import alnolia.client.minenex.com.reward.data.repository.database.RewardDao;
import alnolia.client.minenex.com.reward.data.repository.database.mapper.RewardDetailsEntityMapper;
import alnolia.client.minenex.com.reward.data.repository.database.mapper.VouchersEntityMapper;
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository;
import alnolia.client.minenex.com.transaction.data.repository.TransactionRepository;
import alnolia.client.minenex.com.wallet.data.WalletRepository;
import alnolia.client.minenex.com.wallet.data.api.WalletApi;
import alnolia.client.minenex.com.wallet.data.preferences.WalletPrefs;
import alnolia.client.minenex.com.wallet.domain.SkipGooglePayDialogUseCase;
import alnolia.client.minenex.com.yournectarprices.data.repository.NectarPricesRepository;
import alnolia.client.minenex.com.yournectarprices.data.repository.api.NectarPricesApi;
import alnolia.client.minenex.com.yournectarprices.data.repository.api.model.mapper.NectarPricesAvailabilityMapper;

/**
 * Holds the provider for each view model in this scope and the factory methods those providers
 * call. The two map methods inherited from ViewModelComponentBase are the entry points. The static
 * provide methods take the component as a parameter so the nested ComponentProvider can call them.
 * The private create methods read singletonComponent directly, and several provide methods share
 * them.
 */
final class ApplicationComponent2 extends ViewModelComponentBase {

    /**
     * The app-wide component behind every AppComponent getter used here. Static provide methods
     * reach it through component.singletonComponent, and private create methods read it from this.
     * Whether a getter's result is shared between view models is decided by AppComponent, not
     * here.
     */
    private final AppComponent singletonComponent;
    /**
     * The SavedStateHandle supplied for this scope. createPersonalisedRedemptionsViewModel reads
     * this field directly rather than through provideModule, so case 53 gets the same handle as
     * the other cases that take one.
     */
    private final SavedStateHandle module;

    /**
     * Each provider field is tied to three other places: one index in the constructor, the case
     * with that index in ComponentProvider.get, and one key in getHiltViewModelMap(). The four must change together,
     * or a key will produce an instance of the wrong class.
     */
    private dagger.internal.Provider<alnolia.client.minenex.com.account.changepassword.presentation.AccountChangePasswordViewModel> changePasswordViewModelProvider;

    /**
     * Index 1. Case 1 builds AccountViewModel from the saved state handle, account, address and
     * online-advertising use cases, an email verification use case, and the rate-app pair.
     */
    private dagger.internal.Provider<com.minenex.client.account.AccountViewModel> accountViewModelProvider;

    /**
     * Index 2. Case 2 builds BonusViewModel from the bonus use case, a rule-trigger use case and a
     * GachaLabelMapper.
     */
    private dagger.internal.Provider<com.minenex.client.bonus.BonusViewModel> bonusViewModelProvider;

    /**
     * Index 3. Case 3 passes BrandViewModel only the BrandUseCase from createBrandUseCase.
     */
    private dagger.internal.Provider<com.minenex.client.brand2.BrandViewModel> brandViewModelProvider;

    /**
     * Holds EventTracker at index 4. The map stores it under its class name like the view models,
     * so a lookup for EventTracker reaches case 4, which builds it over a new
     * ChallengeOverlayStore.
     */
    private dagger.internal.Provider<com.minenex.client.campaignui.EventTracker> eventTrackerProvider;

    private dagger.internal.Provider<com.minenex.client.campaignui.CampaignOptInViewModel> campaignOptInViewModelProvider;

    /**
     * Index 6. The field name differs from the class it provides, CardViewModel. Only the map key
     * and the index decide what is built, so the field name has no effect at runtime.
     */
    private dagger.internal.Provider<com.minenex.client.appbar.CardViewModel> walletCardViewModelProvider;

    /**
     * Index 7. Case 7 gives ChallengeViewModel a marketing event summary, a balance use case and a
     * new ChallengeBadge.
     */
    private dagger.internal.Provider<com.minenex.client.challenge2.ChallengeViewModel> challengeViewModelProvider;

    /**
     * Index 8. Case 8 gives CustomerViewModel four customer-related collaborators that together
     * hold five CustomerRepository instances.
     */
    private dagger.internal.Provider<com.minenex.client.customer2.CustomerViewModel> customerViewModelProvider;

    /**
     * Index 9. Case 9 hands DeleteAccountViewModel a single use case that carries the whole
     * log-out graph.
     */
    private dagger.internal.Provider<com.minenex.client.accountflow.DeleteAccountViewModel> deleteAccountViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.viewmodel.DialogViewModel> dialogViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.documents.DocumentsApiViewModel> documentsApiViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.emailchange.EmailChangeViewModel> emailChangeViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.viewmodel.EventViewModel> eventViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.brand2.BrandFilterViewModel> brandFilterViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.feedbackclick.SettingsFlagViewModel> settingsFlagViewModelProvider;

    /**
     * Index 16, the account screen's FeedbackViewModel, built with no arguments. A second class
     * with the same simple name sits at index 17, and the two map keys differ only by package, so
     * any copied key must keep its full package.
     */
    private dagger.internal.Provider<alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackViewModel> accountFeedbackViewModelProvider;

    /**
     * Index 17, the challenge FeedbackViewModel imported at the top of the file. Case 17 builds it
     * over two use cases, each with its own MarketingEventRepository.
     */
    private dagger.internal.Provider<com.minenex.client.challenge2.FeedbackViewModel> feedbackViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.accountflow.AddressEntryViewModel> addressEntryViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.bonus2.FlashViewModel> flashViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.feedbackclick.RefreshTriggerViewModel> refreshTriggerViewModelProvider;

    /**
     * Index 21. Despite the field name, it holds HomePromptsViewModel, which is also what the map
     * key and case 21 name.
     */
    private dagger.internal.Provider<com.minenex.client.alnolia.home.viewmodel.HomePromptsViewModel> cardViewModelProvider;

    /**
     * Index 22, the home screen view model. It has the largest argument list in the switch.
     */
    private dagger.internal.Provider<com.minenex.client.home.HomeViewModel> homeViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.campaignui.HowItWorksViewModel> howItWorksViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.landing.LandingViewModel> landingViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.launch.LaunchViewModel> launchViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.accountflow.LogOutViewModel> logOutViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.challenge2.PageViewModel> pageViewModelProvider;

    private dagger.internal.Provider<alnolia.client.minenex.com.account.marketing.presentation.MarketingPrefsViewModel> marketingPrefsViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.scroll.PricesErrorViewModel> pricesErrorViewModelProvider;

    /**
     * Index 30. Case 30 builds this savings view model from the transactions use case, not the
     * savings use case, plus a new SavingsRepository.
     */
    private dagger.internal.Provider<com.minenex.client.transaction.presentation.NectarPricesSavingsViewModel> nectarPricesSavingsViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.nectarprices2.YourPricesViewModel> yourPricesViewModelProvider;

    /**
     * Index 32, a view model nested in UserDetailsFragment. Its map key uses the '$' binary name,
     * and case 32 gives it only the saved state handle.
     */
    private dagger.internal.Provider<UserDetailsFragment.SpinnerViewModel> nViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.registration.RegistrationViewModel> registrationViewModelProvider;

    /**
     * Index 34, nested in BusinessDetailsFragment. Like index 32 it is keyed by binary name and
     * built from the saved state handle alone.
     */
    private dagger.internal.Provider<BusinessDetailsFragment.BusinessDetailsViewModel> g0ViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.analytics3.OfferEventViewModel> offerEventViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.offer2.OfferViewModel> offerViewModelProvider;

    /**
     * Index 37, holding PartnerFeedbackViewModel. Case 37 builds it from a BrandUseCase and a new
     * SearchResultsBuilder.
     */
    private dagger.internal.Provider<PartnerFeedbackViewModel> brandSearchViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.push.PushMessageViewModel> pushMessageViewModelProvider;

    /**
     * Index 39, holding RequestChangeEmailViewModel. Case 39 builds it from
     * provideRequest2faCodeUseCase2.
     */
    private dagger.internal.Provider<com.minenex.client.changeemail.RequestChangeEmailViewModel> twoFactorViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.reward3.RewardViewModel> rewardViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.offer2.OfferTypeViewModel> offerTypeViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.auth.session.SessionViewModel> sessionViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.feedbackclick.ThemeSettingsViewModel> themeSettingsViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.feedbackclick.PushNotificationViewModel> pushNotificationViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.brand2.BrandListViewModel> brandListViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.tbird.TbirdViewModel> tbirdViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.transaction.presentation.TransactionViewModelDigitalReceipts> digitalReceiptsViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.transaction.presentation.TransactionViewModel> transactionViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.campaignui.VoucherConfirmViewModel> voucherConfirmViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.reward3.VoucherListViewModel> voucherListViewModelProvider;

    private dagger.internal.Provider<com.minenex.client.webauthn2.WebAuthnViewModel> webAuthnViewModelProvider;

    /**
     * Index 52. Case 52 obtains this view model through a CredentialsModelFactory's create method
     * rather than by calling its constructor.
     */
    private dagger.internal.Provider<CredentialsViewModel> credentialsViewModelProvider;

    /**
     * Index 53, the highest index. Case 53 leaves the whole build to
     * createPersonalisedRedemptionsViewModel.
     */
    private dagger.internal.Provider<alnolia.client.minenex.com.personalisedredemption.presentation.PersonalisedRedemptionsViewModel> personalisedRedemptionsViewModelProvider;

    /**
     * Creates one ComponentProvider per view model, with indices 0 to 53, each used exactly once.
     * A new view model needs a new field, the next free index here, a matching case in get() and a
     * key in getHiltViewModelMap(). Only singletonComponent and module are kept; every other dependency is built on
     * demand by the provide and create methods.
     */
    ApplicationComponent2(
        AppComponent singletonComponent,
        ApplicationComponent applicationComponent,
        SavedStateHandle module) {
        // Stored for the static provide methods. Each ComponentProvider also gets its own
        // reference, so its switch can call AppComponent getters without going through this
        // component.
        this.singletonComponent = singletonComponent;
        // Kept so provideModule and createPersonalisedRedemptionsViewModel can hand the same
        // handle to every view model built here.
        this.module = module;
        // Passing this lets each provider call back into the component's provide and create
        // methods. No view model is built until a provider's get() runs, so construction only
        // allocates the providers.
        changePasswordViewModelProvider = new ComponentProvider<>(singletonComponent, this, 0);
        accountViewModelProvider = new ComponentProvider<>(singletonComponent, this, 1);
        bonusViewModelProvider = new ComponentProvider<>(singletonComponent, this, 2);
        brandViewModelProvider = new ComponentProvider<>(singletonComponent, this, 3);
        eventTrackerProvider = new ComponentProvider<>(singletonComponent, this, 4);
        campaignOptInViewModelProvider = new ComponentProvider<>(singletonComponent, this, 5);
        walletCardViewModelProvider = new ComponentProvider<>(singletonComponent, this, 6);
        challengeViewModelProvider = new ComponentProvider<>(singletonComponent, this, 7);
        customerViewModelProvider = new ComponentProvider<>(singletonComponent, this, 8);
        deleteAccountViewModelProvider = new ComponentProvider<>(singletonComponent, this, 9);
        dialogViewModelProvider = new ComponentProvider<>(singletonComponent, this, 10);
        documentsApiViewModelProvider = new ComponentProvider<>(singletonComponent, this, 11);
        emailChangeViewModelProvider = new ComponentProvider<>(singletonComponent, this, 12);
        eventViewModelProvider = new ComponentProvider<>(singletonComponent, this, 13);
        brandFilterViewModelProvider = new ComponentProvider<>(singletonComponent, this, 14);
        settingsFlagViewModelProvider = new ComponentProvider<>(singletonComponent, this, 15);
        accountFeedbackViewModelProvider = new ComponentProvider<>(singletonComponent, this, 16);
        feedbackViewModelProvider = new ComponentProvider<>(singletonComponent, this, 17);
        addressEntryViewModelProvider = new ComponentProvider<>(singletonComponent, this, 18);
        flashViewModelProvider = new ComponentProvider<>(singletonComponent, this, 19);
        refreshTriggerViewModelProvider = new ComponentProvider<>(singletonComponent, this, 20);
        cardViewModelProvider = new ComponentProvider<>(singletonComponent, this, 21);
        homeViewModelProvider = new ComponentProvider<>(singletonComponent, this, 22);
        howItWorksViewModelProvider = new ComponentProvider<>(singletonComponent, this, 23);
        landingViewModelProvider = new ComponentProvider<>(singletonComponent, this, 24);
        launchViewModelProvider = new ComponentProvider<>(singletonComponent, this, 25);
        logOutViewModelProvider = new ComponentProvider<>(singletonComponent, this, 26);
        pageViewModelProvider = new ComponentProvider<>(singletonComponent, this, 27);
        marketingPrefsViewModelProvider = new ComponentProvider<>(singletonComponent, this, 28);
        pricesErrorViewModelProvider = new ComponentProvider<>(singletonComponent, this, 29);
        nectarPricesSavingsViewModelProvider = new ComponentProvider<>(singletonComponent, this, 30);
        yourPricesViewModelProvider = new ComponentProvider<>(singletonComponent, this, 31);
        // Index 32 pairs with the '$'-named key for UserDetailsFragment's nested view model.
        // Nested classes need the most care when index and key are kept in step, because their key
        // is not spelled as in source.
        nViewModelProvider = new ComponentProvider<>(singletonComponent, this, 32);
        registrationViewModelProvider = new ComponentProvider<>(singletonComponent, this, 33);
        g0ViewModelProvider = new ComponentProvider<>(singletonComponent, this, 34);
        offerEventViewModelProvider = new ComponentProvider<>(singletonComponent, this, 35);
        offerViewModelProvider = new ComponentProvider<>(singletonComponent, this, 36);
        brandSearchViewModelProvider = new ComponentProvider<>(singletonComponent, this, 37);
        pushMessageViewModelProvider = new ComponentProvider<>(singletonComponent, this, 38);
        twoFactorViewModelProvider = new ComponentProvider<>(singletonComponent, this, 39);
        rewardViewModelProvider = new ComponentProvider<>(singletonComponent, this, 40);
        offerTypeViewModelProvider = new ComponentProvider<>(singletonComponent, this, 41);
        sessionViewModelProvider = new ComponentProvider<>(singletonComponent, this, 42);
        themeSettingsViewModelProvider = new ComponentProvider<>(singletonComponent, this, 43);
        pushNotificationViewModelProvider = new ComponentProvider<>(singletonComponent, this, 44);
        brandListViewModelProvider = new ComponentProvider<>(singletonComponent, this, 45);
        tbirdViewModelProvider = new ComponentProvider<>(singletonComponent, this, 46);
        digitalReceiptsViewModelProvider = new ComponentProvider<>(singletonComponent, this, 47);
        transactionViewModelProvider = new ComponentProvider<>(singletonComponent, this, 48);
        voucherConfirmViewModelProvider = new ComponentProvider<>(singletonComponent, this, 49);
        voucherListViewModelProvider = new ComponentProvider<>(singletonComponent, this, 50);
        webAuthnViewModelProvider = new ComponentProvider<>(singletonComponent, this, 51);
        credentialsViewModelProvider = new ComponentProvider<>(singletonComponent, this, 52);
        // 53 is the highest index. The default branch of get() rejects anything above it.
        personalisedRedemptionsViewModelProvider = new ComponentProvider<>(singletonComponent, this, 53);
    }

    /**
     * The password screens' CredentialsViewModel factory, over new customer and anonymous customer
     * repositories.
     */
    static CredentialsModelFactory createCredentialsModelFactory(AppComponent singletonComponent) {
        // getCustomerLocalRepository returns its value directly, so no .get() follows it. The
        // CustomerUseCase and ChangePasswordUseCase built below come from the alnolia packages,
        // not the com.minenex.client classes of the same simple name imported above.
        CustomerRepository customers = new CustomerRepository((CustomerApi) AppComponent.getCustomerApi(singletonComponent).get(),
                AppComponent.getCustomerLocalRepository(singletonComponent));
        // This factory shares one CustomerRepository and one AnonymousCustomerRepository across
        // its use cases. The anonymous repository goes to five use cases and the customer
        // repository to four, unlike most helpers in this class, which build a repository per use
        // case.
        AnonymousCustomerRepository anonymous =
                new AnonymousCustomerRepository((AnonymousCustomerApi) AppComponent.getAnonymousCustomerApi(singletonComponent).get());
        // pushNotificationRepository is a method on AppComponent and is called directly, not
        // through a static getter. Case 52 builds a new factory on every get() and then asks it
        // for a CredentialsViewModel.
        return new CredentialsModelFactory(
                new alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase(customers, anonymous,
                        singletonComponent.pushNotificationRepository()),
                new ResetPasswordUseCase(anonymous), new alnolia.client.minenex.com.customer.domain.usecase.ChangePasswordUseCase(customers),
                new TwoFaDeliveryOptionsUseCase(anonymous), new Send2faCodeUseCase(anonymous, customers),
                new Verify2FaUseCase((Context) AppComponent.getContext(singletonComponent).get(), customers, anonymous));
    }

    /**
     * getConfigRepository returns the repository itself, not a provider, so it is passed without
     * .get(). provideNectarPricesOverlayUseCase, provideUpgradeUseCase and
     * provideNotificationPermissionOverlayUseCase read it the same way. Case 19 is the caller.
     */
    static FeatureFlagsUseCase provideFeatureFlagsUseCase(ApplicationComponent2 component) {
        return new FeatureFlagsUseCase(AppComponent.getConfigRepository(component.singletonComponent));
    }

    /**
     * Only case 8 uses this. There it sits beside provideCustomerUseCase,
     * provideRequest2faCodeUseCase and provideCustomerGateway. Together they build five
     * CustomerRepository instances for one CustomerViewModel: one here, one for the use case, two
     * for the 2FA use case and one for the gateway.
     */
    static CustomerSource provideCustomerSource(ApplicationComponent2 component) {
        return new CustomerSource(component.createCustomerRepository());
    }

    /**
     * Case 17 calls this and provideFeedbackSubmitUseCase, so its view model holds two
     * MarketingEventRepository instances, each with its own five response mappers.
     */
    static FeedbackReasonsUseCase provideFeedbackReasonsUseCase(ApplicationComponent2 component) {
        return new FeedbackReasonsUseCase(component.createMarketingEventRepository());
    }

    /**
     * Builds a RewardRepository and a CustomerUseCase over a new CustomerRepository, and takes the
     * RewardDetailMapper from the singleton getter. createLogOutUseCase builds the same
     * RewardUseCase shape inline instead of calling this method. Case 40 is the caller.
     */
    static RewardUseCase provideRewardUseCase(ApplicationComponent2 component) {
        return new RewardUseCase(component.createRewardRepository(), new CustomerUseCase(component.createCustomerRepository()),
                (RewardDetailMapper) AppComponent.getRewardDetailMapper(component.singletonComponent).get(), new SdkUiHelper());
    }

    /**
     * Used by case 17 together with the reasons use case. See provideFeedbackReasonsUseCase for
     * the repository count.
     */
    static FeedbackSubmitUseCase provideFeedbackSubmitUseCase(ApplicationComponent2 component) {
        return new FeedbackSubmitUseCase(component.createMarketingEventRepository());
    }

    /**
     * Returns a new SsoCookieUseCase from createSsoSource. Case 42 uses it, and
     * createLogOutUseCase calls createSsoSource itself.
     */
    static SsoCookieUseCase provideSsoCookieUseCase(ApplicationComponent2 component) {
        return component.createSsoSource();
    }

    /**
     * Case 25 is the only case that calls this. provideIdentity2faUseCase and
     * provideCreateSessionsUseCase call createCustomerGatewayB directly.
     */
    static FetchCollectorHashUseCase provideFetchCollectorHashUseCase(ApplicationComponent2 component) {
        return component.createCustomerGatewayB();
    }

    /**
     * Each call opens a new SessionRepository over the SessionApi provider. Case 42 builds three
     * of them, one each for this method, provideCreateSessionsUseCase and
     * provideIdentity2faUseCase.
     */
    static Session2faUseCase provideSession2faUseCase(ApplicationComponent2 component) {
        return new Session2faUseCase(component.createSessionRepository());
    }

    /**
     * OfferDetailMapper and OfferCardMapper take the same two singleton values, ColorResolver and
     * ColorDefault. Case 19 builds one of each, so both getters are read twice per build.
     */
    static OfferDetailMapper provideOfferDetailMapper(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        return new OfferDetailMapper((ColorResolver) AppComponent.getColorResolver(singletonComponent).get(),
                (ColorDefault) AppComponent.getColorDefault(singletonComponent).get());
    }

    /**
     * Case 11 is the caller. The Context and the NectarImageLoader both come from singleton
     * getters.
     */
    static ShareUseCase provideShareUseCase(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        return new ShareUseCase((Context) AppComponent.getContext(singletonComponent).get(),
                (NectarImageLoader) AppComponent.getImageLoader(singletonComponent).get());
    }

    /**
     * Paired with provideOfferDetailMapper in case 19; the two mappers are separate objects with
     * the same inputs.
     */
    static OfferCardMapper provideOfferCardMapper(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        return new OfferCardMapper((ColorResolver) AppComponent.getColorResolver(singletonComponent).get(),
                (ColorDefault) AppComponent.getColorDefault(singletonComponent).get());
    }

    /**
     * Cases 36 and 40 each receive a new RewardSound over the singleton Context.
     */
    static RewardSound provideRewardSound(ApplicationComponent2 component) {
        return new RewardSound((Context) AppComponent.getContext(component.singletonComponent).get());
    }

    /**
     * FlashPointsMapper.INSTANCE is one object reused by every FlashRepository, while
     * FlashPointsUtils is created per call. Case 19 takes the result.
     */
    static FlashUseCase provideFlashUseCase(ApplicationComponent2 component) {
        return new FlashUseCase(new FlashRepository((OverlayApi) AppComponent.getOverlayApi(component.singletonComponent).get(),
                FlashPointsMapper.INSTANCE), new FlashPointsUtils());
    }

    /**
     * Case 40 is the only caller, and this use case gets its own RewardRepository there.
     */
    static SurpriseMessageUseCase provideSurpriseMessageUseCase(ApplicationComponent2 component) {
        return new SurpriseMessageUseCase(component.createRewardRepository());
    }

    /**
     * The same Resources getter feeds both GreetingsFormatter and TimeFormatter. It is called
     * once for each.
     */
    static TimeFormatter provideTimeFormatter(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        return new TimeFormatter(new GreetingsFormatter((Resources) AppComponent.getResources(singletonComponent).get(),
                (Calendar) AppComponent.getCalendar(singletonComponent).get()),
                (Resources) AppComponent.getResources(singletonComponent).get());
    }

    /**
     * This Verify2faUseCase is the tbird3 class, distinct from the alnolia Verify2FaUseCase built
     * in createCredentialsModelFactory. Case 46 builds it together with five other use cases that
     * all read the same TbirdRepository getter.
     */
    static Verify2faUseCase provideVerify2faUseCase(ApplicationComponent2 component) {
        return new Verify2faUseCase((TbirdRepository) AppComponent.getTbirdRepository(component.singletonComponent).get());
    }

    /**
     * Four mappers go into OfferMapperDispatcher, and two more go straight to OfferListMapper
     * after it. Each mapper gets its own ColourMapper and TrackerProgressMapper, and each TrackerProgressMapper wraps
     * a further ColourMapper. So one call builds 12 ColourMapper instances (6 direct, 6 inside
     * TrackerProgressMapper), 5 TrackerInfoMapper instances and 4 ConsentHelper instances. SimpleOfferMapper is
     * the only one without an TrackerInfoMapper or a ConsentHelper.
     */
    static OfferListMapper provideOfferListMapper(ApplicationComponent2 component) {
        // Java evaluates these arguments left to right, so the singleton getters behind the
        // colour, tracker and progress mappers are read in the order the mappers appear. The
        // dispatcher takes the active, base, simple and links mappers in that order. Case 22 is
        // the only caller.
        return new OfferListMapper(new OfferMapperDispatcher(new ActiveOfferMapper(component.createClockModule(),
                component.createOverlayModule(), component.createClockModuleB(), new ConsentHelper()),
                new BaseOfferMapper(component.createClockModule(), component.createOverlayModule(), component.createClockModuleB()),
                new SimpleOfferMapper(component.createClockModule(), component.createClockModuleB()),
                new OfferWithLinksMapper(component.createClockModule(), component.createOverlayModule(), component.createClockModuleB(),
                new ConsentHelper())),
                new StandardOfferMapper(component.createClockModule(), component.createOverlayModule(), component.createClockModuleB(),
                new ConsentHelper()),
                new DetailedOfferMapper(component.createClockModule(), component.createOverlayModule(), component.createClockModuleB(),
                new ConsentHelper()));
    }

    /**
     * The mapper's only dependency is the ExpiryFormatter from createPodsHelper. Case 46 is the
     * caller.
     */
    static ConsentItemMapper provideConsentItemMapper(ApplicationComponent2 component) {
        return new ConsentItemMapper(component.createPodsHelper());
    }

    /**
     * Delegates to createHomePodsProvider, so case 22 and createLogOutUseCase get separately built
     * pod use cases.
     */
    static HomePodsUseCase provideHomePodsUseCase(ApplicationComponent2 component) {
        return component.createHomePodsProvider();
    }

    /**
     * One of the six tbird use cases built for case 46, each over the TbirdRepository getter.
     */
    static LegalCopyUseCase provideLegalCopyUseCase(ApplicationComponent2 component) {
        return new LegalCopyUseCase((TbirdRepository) AppComponent.getTbirdRepository(component.singletonComponent).get());
    }

    /**
     * The mapper wraps the singleton Context, and the use case also gets a new OfferRepository.
     * Cases 22 and 36 both call this next to provideOfferUseCase, so each of those view models
     * holds two OfferRepository instances.
     */
    static HowOffersWorkUseCase provideHowOffersWorkUseCase(ApplicationComponent2 component) {
        return new HowOffersWorkUseCase(new HowOffersWorkMapper((Context) AppComponent.getContext(component.singletonComponent).get()),
                component.createOfferRepository());
    }

    /**
     * Built for case 46 over the TbirdRepository getter.
     */
    static PostRedeemDataUseCase providePostRedeemDataUseCase(ApplicationComponent2 component) {
        return new PostRedeemDataUseCase((TbirdRepository) AppComponent.getTbirdRepository(component.singletonComponent).get());
    }

    /**
     * Pairs a new SessionRepository with a new FetchCollectorHashUseCase. That use case's
     * CustomerRepository is separate from the one in provideCreateSessionsUseCase, and case 42
     * uses both.
     */
    static Identity2faUseCase provideIdentity2faUseCase(ApplicationComponent2 component) {
        return new Identity2faUseCase(component.createSessionRepository(), component.createCustomerGatewayB());
    }

    /**
     * Case 46 uses this tracking helper, which combines the Context with the AnalyticsTracker
     * singleton.
     */
    static TbirdTracking provideTbirdTracking(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        return new TbirdTracking((Context) AppComponent.getContext(singletonComponent).get(),
                (AnalyticsTracker) AppComponent.getAnalyticsTracker(singletonComponent).get());
    }

    /**
     * Takes an IdentityService from createAddressRepositoryHolder, a registration repository and
     * an error mapper. provideIdentityLoginUrlUseCase takes the same three kinds of input. Cases
     * 12 and 33 call this.
     */
    static IdentityAutoLoginUseCase provideIdentityAutoLoginUseCase(ApplicationComponent2 component) {
        return new IdentityAutoLoginUseCase(component.createAddressRepositoryHolder(), component.createNewestRegistrationRepository(),
                component.createNewErrorMapper());
    }

    /**
     * Built for case 46 over the TbirdRepository getter.
     */
    static PartnerUseCase providePartnerUseCase(ApplicationComponent2 component) {
        return new PartnerUseCase((TbirdRepository) AppComponent.getTbirdRepository(component.singletonComponent).get());
    }

    /**
     * Needs the Context, and unlike most registration use cases here it takes no
     * NewErrorResponseMapper. Case 33 is the caller.
     */
    static IdentityBusinessOffersOptInUseCase provideIdentityBusinessOffersOptInUseCase(ApplicationComponent2 component) {
        return new IdentityBusinessOffersOptInUseCase((Context) AppComponent.getContext(component.singletonComponent).get(),
                component.createNewestRegistrationRepository());
    }

    /**
     * Returns a TransactionRepository2 from createTransactionSourceB. Cases 22, 46 and 48 each get
     * their own.
     */
    static TransactionRepository2 provideTransactionSource(ApplicationComponent2 component) {
        return component.createTransactionSourceB();
    }

    /**
     * getEnvironment returns a value directly and is read twice, once for the CaptchaUseCase and
     * once for the card-check use case. The CaptchaUseCase also wraps the RecaptchaClient
     * singleton. Case 33 is the caller.
     */
    static IdentityCardCheckUseCase provideIdentityCardCheckUseCase(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        return new IdentityCardCheckUseCase(component.createNewestRegistrationRepository(), component.createNewErrorMapper(),
                new CaptchaUseCase(AppComponent.getEnvironment(singletonComponent),
                (RecaptchaClient) AppComponent.getRecaptchaClient(singletonComponent).get()),
                AppComponent.getEnvironment(singletonComponent));
    }

    /**
     * Case 8 is the caller, and the gateway gets its own CustomerRepository there.
     */
    static CustomerGateway provideCustomerGateway(ApplicationComponent2 component) {
        return new CustomerGateway(component.createCustomerRepository());
    }

    /**
     * The IdentityUrlBuilder takes the SecureRandom singleton and the environment value, and it is
     * built fresh on each call. Case 33 is the caller.
     */
    static IdentityEmailCheckUseCase provideIdentityEmailCheckUseCase(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        return new IdentityEmailCheckUseCase(component.createNewestRegistrationRepository(), component.createNewErrorMapper(),
                new IdentityUrlBuilder((SecureRandom) AppComponent.getSecureRandom(singletonComponent).get(),
                AppComponent.getEnvironment(singletonComponent)));
    }

    /**
     * The Context getter is read twice: once for the use case and once for VoucherDetailMapper.
     * The mapper gets its own ExpiryFormatter.
     */
    static VoucherCodeUseCase provideVoucherCodeUseCase(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        return new VoucherCodeUseCase((Context) AppComponent.getContext(singletonComponent).get(), component.createRewardRepository(),
                new VoucherDetailMapper((Context) AppComponent.getContext(singletonComponent).get(), component.createPodsHelper()));
    }

    /**
     * The AddressesMapper is new here. provideAddressUseCase builds another one for case 1.
     */
    static IdentityGetAddressUseCase provideIdentityGetAddressUseCase(ApplicationComponent2 component) {
        return new IdentityGetAddressUseCase(component.createNewestRegistrationRepository(), new AddressesMapper(),
                component.createNewErrorMapper());
    }

    /**
     * Case 49 is the caller, over a new MarketingEventRepository.
     */
    static VoucherConfirmUseCase provideVoucherConfirmUseCase(ApplicationComponent2 component) {
        return new VoucherConfirmUseCase(component.createMarketingEventRepository());
    }

    /**
     * Same inputs as provideIdentityAutoLoginUseCase. In case 33 each of the two gets its own
     * IdentityService, registration repository and error mapper.
     */
    static IdentityLoginUrlUseCase provideIdentityLoginUrlUseCase(ApplicationComponent2 component) {
        return new IdentityLoginUrlUseCase(component.createAddressRepositoryHolder(), component.createNewestRegistrationRepository(),
                component.createNewErrorMapper());
    }

    /**
     * Delegates to createVoucherUseCase. Cases 22, 40 and 50 call it.
     */
    static VoucherUseCase provideVoucherUseCase(ApplicationComponent2 component) {
        return component.createVoucherUseCase();
    }

    /**
     * Case 33 is the caller. See createIdentityLogoutUseCase for what the logout use case holds.
     */
    static IdentityLogoutUseCase provideIdentityLogoutUseCase(ApplicationComponent2 component) {
        return component.createIdentityLogoutUseCase();
    }

    static AuthIntentFactory provideAuthIntentFactory(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        // Assembles the AppAuth pieces. They are a request builder over new default settings, an
        // intent factory that wraps a config factory and the AuthorizationService singleton, and
        // an AuthStateStore over the app's SharedPreferences. createAddressRepositoryHolder builds
        // a second AuthStateStore over the same preferences getter. Case 51 is the caller.
        return new AuthIntentFactory(new AuthorizationRequestBuilder(new AuthRequestSettings()),
                new AuthorizationIntentFactory(new AuthConfigFactory((Context) AppComponent.getContext(singletonComponent).get(),
                (AppAuthConfiguration) AppComponent.getAppAuthConfiguration(singletonComponent).get()),
                (AuthorizationService) AppComponent.getAuthorizationService(singletonComponent).get()),
                new AuthStateStore((SharedPreferences) AppComponent.getSharedPreferences(singletonComponent).get()));
    }

    /**
     * Case 33 is the caller, with its own registration repository and error mapper.
     */
    static IdentityMobileNumberUseCase provideIdentityMobileNumberUseCase(ApplicationComponent2 component) {
        return new IdentityMobileNumberUseCase(component.createNewestRegistrationRepository(), component.createNewErrorMapper());
    }

    /**
     * Builds an AccountRepository over both the account and customer APIs, a new
     * LinkedPartnerMapper and the account Prefs. Case 1 calls this three times, through
     * provideAccountUseCase, provideOnlineAdvertisingUseCase and VerifyEmailUseCase_Factory. Case
     * 28 and createLogOutUseCase call it once each.
     */
    private AccountRepository createAccountRepository() {
        AppComponent singletonComponent = this.singletonComponent;
        return new AccountRepository((AccountApi) AppComponent.getAccountApi(singletonComponent).get(),
                (CustomerApi) AppComponent.getCustomerApi(singletonComponent).get(),
                new LinkedPartnerMapper(), (Prefs) AppComponent.getAccountPrefs(singletonComponent).get());
    }

    /**
     * Case 33 is the caller, with its own registration repository and error mapper.
     */
    static IdentityPasswordValidationUseCase provideIdentityPasswordValidationUseCase(ApplicationComponent2 component) {
        return new IdentityPasswordValidationUseCase(component.createNewestRegistrationRepository(), component.createNewErrorMapper());
    }

    /**
     * Returns an IdentityService over the Context, a new AuthStateStore and the FeatureFlags
     * singleton. Four methods call it, and all four run in case 33, which therefore holds four
     * separate IdentityService instances: auto-login, login URL, provideIdentityService and the
     * logout use case.
     */
    private IdentityService createAddressRepositoryHolder() {
        AppComponent singletonComponent = this.singletonComponent;
        return new IdentityService((Context) AppComponent.getContext(singletonComponent).get(),
                new AuthStateStore((SharedPreferences) AppComponent.getSharedPreferences(singletonComponent).get()),
                (FeatureFlags) AppComponent.getFeatureFlags(singletonComponent).get());
    }

    /**
     * Takes only a registration repository. Case 33 is the caller.
     */
    static IdentityPrivacyPolicyUseCase provideIdentityPrivacyPolicyUseCase(ApplicationComponent2 component) {
        return new IdentityPrivacyPolicyUseCase(component.createNewestRegistrationRepository());
    }

    /**
     * The balance repository gets a new DateParser, and the formatter gets the Context.
     */
    private BalanceUseCase createBalanceProvider() {
        // Cases 7, 22, 40, 45, 46 and 48 get a new BalanceUseCase through provideBalanceUseCase,
        // and createLogOutUseCase builds one too. The BalanceMapper and the repository's
        // DateParser are new per call.
        AppComponent singletonComponent = this.singletonComponent;
        return new BalanceUseCase(new BalanceRepository((BalanceApi) AppComponent.getBalanceApi(singletonComponent).get(),
                (BalanceDao) AppComponent.getBalanceDao(singletonComponent).get(), new DateParser()),
                new BalanceMapper((Context) AppComponent.getContext(singletonComponent).get()));
    }

    /**
     * Case 33 is the caller, with its own registration repository and error mapper.
     */
    static IdentitySignUpUseCase provideIdentitySignUpUseCase(ApplicationComponent2 component) {
        return new IdentitySignUpUseCase(component.createNewestRegistrationRepository(), component.createNewErrorMapper());
    }

    private BonusUseCase createBonusProvider() {
        AppComponent singletonComponent = this.singletonComponent;
        // BonusRepository reads only the BonusApi. BonusPrefs wraps the app's SharedPreferences,
        // and both mappers are new per call. Case 2 and createLogOutUseCase are the callers.
        return new BonusUseCase(new BonusRepository((BonusApi) AppComponent.getBonusApi(singletonComponent).get()),
                new BonusPrefs((SharedPreferences) AppComponent.getSharedPreferences(singletonComponent).get()), new BonusResultMapper(),
                new GachaCopyTextMapper());
    }

    /**
     * Same inputs as the other registration checks. Case 33 is the caller.
     */
    static IdentityVerifyAnalogueUserUseCase provideIdentityVerifyAnalogueUserUseCase(ApplicationComponent2 component) {
        return new IdentityVerifyAnalogueUserUseCase(component.createNewestRegistrationRepository(), component.createNewErrorMapper());
    }

    private BrandUseCase createBrandUseCase() {
        AppComponent singletonComponent = this.singletonComponent;
        // One call makes two BrandMapper instances, one inside BrandRepository and one for the use
        // case, both over the singleton Context. Only the repository also gets FeatureFlags. Cases
        // 3, 14, 22, 37 and 45 reach this through provideBrandUseCase, and createLogOutUseCase
        // calls it directly.
        return new BrandUseCase(new BrandRepository((BrandApi) AppComponent.getBrandApi(singletonComponent).get(),
                (BrandDao) AppComponent.getBrandDao(singletonComponent).get(), new BrandEntityMapper(),
                new BrandMapper((Context) AppComponent.getContext(singletonComponent).get()),
                (FeatureFlags) AppComponent.getFeatureFlags(singletonComponent).get()),
                new BrandMapper((Context) AppComponent.getContext(singletonComponent).get()));
    }

    /**
     * Case 33 is the caller.
     */
    static IdentityVerifyUserUseCase provideIdentityVerifyUserUseCase(ApplicationComponent2 component) {
        return new IdentityVerifyUserUseCase(component.createNewestRegistrationRepository(), component.createNewErrorMapper());
    }

    private CustomerRepository createCustomerRepository() {
        AppComponent singletonComponent = this.singletonComponent;
        // The base of most customer-facing use cases here. Each call returns a new repository, so
        // any sharing comes only from what the CustomerApi provider and getCustomerLocalRepository
        // return.
        return new CustomerRepository((CustomerApi) AppComponent.getCustomerApi(singletonComponent).get(),
                AppComponent.getCustomerLocalRepository(singletonComponent));
    }

    /**
     * Built for case 46 over the TbirdRepository getter.
     */
    static LinkAccountUseCase provideLinkAccountUseCase(ApplicationComponent2 component) {
        return new LinkAccountUseCase((TbirdRepository) AppComponent.getTbirdRepository(component.singletonComponent).get());
    }

    /**
     * Builds a FetchCollectorHashUseCase over a new CustomerRepository, plus the analytics and
     * consent trackers from the singleton component. It serves provideFetchCollectorHashUseCase,
     * provideIdentity2faUseCase and provideCreateSessionsUseCase. Each of those gets its own
     * instance.
     */
    private FetchCollectorHashUseCase createCustomerGatewayB() {
        AppComponent singletonComponent = this.singletonComponent;
        // The AnalyticsTracker and ConsentTracker providers are read on every call, and the
        // repository comes from createCustomerRepository.
        return new FetchCollectorHashUseCase(createCustomerRepository(),
                (AnalyticsTracker) AppComponent.getAnalyticsTracker(singletonComponent).get(),
                (ConsentTracker) AppComponent.getConsentTracker(singletonComponent).get());
    }

    /**
     * Case 26 is the caller. provideDeleteAccountUseCase calls createLogOutUseCase itself.
     */
    static LogOutUseCase provideLogOutUseCase(ApplicationComponent2 component) {
        return component.createLogOutUseCase();
    }

    /**
     * Each call makes a new DateFormatter. The user preferences are passed exactly as returned,
     * with no .get().
     */
    private TrackerInfoMapper createOverlayModule() {
        AppComponent singletonComponent = this.singletonComponent;
        // Only provideOfferListMapper calls this, once for each offer mapper except
        // SimpleOfferMapper, so five times per list mapper.
        return new TrackerInfoMapper(new DateFormatter(), (Resources) AppComponent.getResources(singletonComponent).get(),
                AppComponent.getUserPreferences(singletonComponent));
    }

    /**
     * Builds its own WalletRepository. Case 6 builds a second one for SkipGooglePayDialogUseCase,
     * so the card view model's two collaborators hold separate repositories over the same
     * WalletApi and SharedPreferences getters.
     */
    static CardJwtRepository provideCardJwtRepository(ApplicationComponent2 component) {
        return new CardJwtRepository(provideWalletRepository(component));
    }

    /**
     * A new repository over the singleton WalletApi and the app's shared preferences on every call.
     */
    static WalletRepository provideWalletRepository(ApplicationComponent2 component) {
        return new WalletRepository((WalletApi) AppComponent.getWalletApi(component.singletonComponent).get(),
                new WalletPrefs((SharedPreferences) AppComponent.getSharedPreferences(component.singletonComponent).get()));
    }

    /**
     * Returns a ColourMapper over the user preferences and the resource provider, both passed as
     * returned with no .get(). provideOfferListMapper calls it directly six times, and
     * createClockModuleB calls it once per TrackerProgressMapper.
     */
    private ColourMapper createClockModule() {
        AppComponent singletonComponent = this.singletonComponent;
        return new ColourMapper(AppComponent.getUserPreferences(singletonComponent),
                AppComponent.getResourceProvider(singletonComponent));
    }

    /**
     * Returns the SavedStateHandle given to the constructor, never a new one. Every view model that takes it, in
     * cases 1, 18, 32, 33, 34 and 51, receives that same instance.
     */
    static SavedStateHandle provideModule(ApplicationComponent2 component) {
        return component.module;
    }

    /**
     * Cases 4 and 27 each get a new store over a new ChallengePrefs. createLogOutUseCase builds
     * the same chain inline.
     */
    static ChallengeOverlayStore provideChallengeOverlayStore(ApplicationComponent2 component) {
        return new ChallengeOverlayStore(new ChallengePrefs(
                (SharedPreferences) AppComponent.getSharedPreferences(component.singletonComponent).get()));
    }

    /**
     * Wraps a new ColourMapper instead of taking one as a parameter. A TrackerProgressMapper therefore never
     * shares its ColourMapper with the one passed next to it to the same mapper.
     */
    private TrackerProgressMapper createClockModuleB() {
        // Only provideOfferListMapper reaches this, once per offer mapper, six times per list
        // mapper.
        return new TrackerProgressMapper(createClockModule());
    }

    /**
     * Case 1 is the caller, over its own AccountRepository.
     */
    static AccountUseCase provideAccountUseCase(ApplicationComponent2 component) {
        return new AccountUseCase(component.createAccountRepository());
    }

    /**
     * Case 27 is the caller, and ChallengeDetail is created per call.
     */
    static ChallengeMapper provideChallengeMapper(ApplicationComponent2 component) {
        return new ChallengeMapper((ColorResolver) AppComponent.getColorResolver(component.singletonComponent).get(),
                new ChallengeDetail());
    }

    /**
     * Builds the API-backed and the database-backed pod repositories side by side. The database
     * repository takes both the database and its DAO from separate singleton getters. Its two
     * mappers each get their own SimpleDateFormatter or SimpleDateParser. The HomePodInvalidator comes from
     * the same getter that case 22 and provideCampaignOptInUseCase use.
     */
    private HomePodsUseCase createHomePodsProvider() {
        AppComponent singletonComponent = this.singletonComponent;
        return new HomePodsUseCase(new HomePodsApiRepository((HomePodsApi) AppComponent.getHomePodsApi(singletonComponent).get(),
                new PodsMapper()),
                new GenericPodDatabaseRepository((GenericPodsDatabase) AppComponent.getGenericPodsDatabase(singletonComponent).get(),
                (GenericPodDao) AppComponent.getGenericPodDao(singletonComponent).get(),
                new GenericPodsToGenericPodWrapperMapper(new SimpleDateFormatter()),
                new GenericPodEntityToGenericPodMapper(new SimpleDateParser())),
                (HomePodInvalidator) AppComponent.getHomePodInvalidator(singletonComponent).get());
    }

    /**
     * AddressRepository reads the AccountApi, AnonymousCustomerApi and account Prefs getters, and
     * the AddressesMapper is new. Case 1 is the caller.
     */
    static AddressUseCase provideAddressUseCase(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        return new AddressUseCase(new AddressRepository((AccountApi) AppComponent.getAccountApi(singletonComponent).get(),
                (AnonymousCustomerApi) AppComponent.getAnonymousCustomerApi(singletonComponent).get(),
                (Prefs) AppComponent.getAccountPrefs(singletonComponent).get()), new AddressesMapper());
    }

    /**
     * Case 7 is the caller, over a new MarketingEventRepository.
     */
    static MarketingEventSummaryUseCase provideMarketingEventSummaryUseCase(ApplicationComponent2 component) {
        return new MarketingEventSummaryUseCase(component.createMarketingEventRepository());
    }

    private IdentityLogoutUseCase createIdentityLogoutUseCase() {
        // Combines an IdentityService, a DeleteSessionUseCase over a new SessionRepository, a
        // registration repository and the SecurityUseCase singleton. The callers are
        // provideIdentityLogoutUseCase, createLogOutUseCase and provideDeleteAccountUseCase. Case
        // 9 therefore holds two of these: one directly and one inside its LogOutUseCase.
        return new IdentityLogoutUseCase(createAddressRepositoryHolder(), new DeleteSessionUseCase(createSessionRepository()),
                createNewestRegistrationRepository(), (SecurityUseCase) AppComponent.getSecurityUseCase(singletonComponent).get());
    }

    /**
     * Case 33 uses this as well as three other calls that build an IdentityService; see
     * createAddressRepositoryHolder.
     */
    static IdentityService provideIdentityService(ApplicationComponent2 component) {
        return component.createAddressRepositoryHolder();
    }

    /**
     * Case 27 is the caller, over a new MarketingEventRepository.
     */
    static MarketingEventUseCase provideMarketingEventUseCase(ApplicationComponent2 component) {
        return new MarketingEventUseCase(component.createMarketingEventRepository());
    }

    /**
     * Builds the log-out use case for case 26 and for provideDeleteAccountUseCase, which serves
     * case 9. Apart from values read from AppComponent getters, every dependency is built here.
     * That includes a ChallengeOverlayStore, a RewardUseCase and a NectarPriceOffersUseCase,
     * assembled inline in the same way as their provide methods build them.
     */
    private LogOutUseCase createLogOutUseCase() {
        AppComponent singletonComponent = this.singletonComponent;
        // Arguments are evaluated left to right, so the getters run in the order listed.
        // createOfferUseCase brings its own VoucherUseCase. Adding the direct createVoucherUseCase
        // and the RewardUseCase gives three RewardRepository instances per call. There are also
        // two CustomerRepository and two NectarPricesMapper instances.
        return new LogOutUseCase(new CancelPushTokenUseCase(AppComponent.getPushStorage(singletonComponent)),
                (TransactionRepository) AppComponent.getTransactionRepository(singletonComponent).get(),
                new AccountUseCase(createAccountRepository()), createOfferUseCase(), createOfferEventSource(), createVoucherUseCase(),
                new CustomerUseCase(createCustomerRepository()), createBrandUseCase(),
                new RewardUseCase(createRewardRepository(), new CustomerUseCase(createCustomerRepository()),
                (RewardDetailMapper) AppComponent.getRewardDetailMapper(singletonComponent).get(), new SdkUiHelper()),
                (SecurityUseCase) AppComponent.getSecurityUseCase(singletonComponent).get(), createBalanceProvider(),
                createBonusProvider(), createIdentityLogoutUseCase(),
                new NectarPriceOffersUseCase(createNectarPricesRepository(), createNectarPrefsProvider()), createSsoSource(),
                createHomePodsProvider(),
                new ChallengeOverlayStore(new ChallengePrefs((SharedPreferences) AppComponent.getSharedPreferences(singletonComponent).get())),
                (ConsentTracker) AppComponent.getConsentTracker(singletonComponent).get());
    }

    /**
     * Personalised redemption's view model: its use cases share one repository over the
     * PersonalisedRedemptionsApi on the backend's base URL; the balance it refreshes after a voucher is the
     * A.balance use case it names, over the same balance API and database as the others.
     */
    private alnolia.client.minenex.com.personalisedredemption.presentation.PersonalisedRedemptionsViewModel createPersonalisedRedemptionsViewModel() {
        // The Context is read once into a local and reused for every mapper and use case below.
        // The other builders call the getter at each use.
        Context context = (Context) AppComponent.getContext(singletonComponent).get();
        // The API is created at call time. The result of the service provider's get() is pointed
        // at the environment's base URL and asked to create the PersonalisedRedemptionsApi
        // interface.
        alnolia.client.minenex.com.personalisedredemption.data.repository.api.PersonalisedRedemptionsApi api =
                singletonComponent.apiServiceProvider.get().forBaseUrl(singletonComponent.environmentConfig().getBaseUrl())
                        .create(alnolia.client.minenex.com.personalisedredemption.data.repository.api.PersonalisedRedemptionsApi.class);
        // Built by calling providesRepository on a new PersonalisedRedemptionsModule. It receives
        // the API, a copy-text mapper over the Context, an options mapper, and a voucher mapper
        // over a new SimpleDateParser.
        alnolia.client.minenex.com.personalisedredemption.data.repository.PersonalisedRedemptionsRepository repository =
                new alnolia.client.minenex.com.personalisedredemption.di.PersonalisedRedemptionsModule().providesRepository(api,
                        new alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.CopyTextResponseMapper(context),
                        new alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.OptionsMapper(),
                        new alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.VoucherMapper(new SimpleDateParser()));
        // The handle comes from the module field, not provideModule, so it is the same object the
        // other handle-taking view models receive. EnvironmentConfiguration wraps the app's
        // SharedPreferences, and createOfferUseCase brings in the full offer use case graph.
        return new alnolia.client.minenex.com.personalisedredemption.presentation.PersonalisedRedemptionsViewModel(module,
                new alnolia.client.minenex.com.personalisedredemption.domain.usecase.PersonalisedRedemptionsUseCase(context, repository,
                        new alnolia.client.minenex.com.base.utils.EnvironmentConfiguration((SharedPreferences) AppComponent.getSharedPreferences(singletonComponent).get())),
                new alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase(
                        new BalanceRepository((BalanceApi) AppComponent.getBalanceApi(singletonComponent).get(),
                                (BalanceDao) AppComponent.getBalanceDao(singletonComponent).get(), new DateParser()),
                        new alnolia.client.minenex.com.balance.domain.usecase.BalanceMapper(context)),
                createOfferUseCase(),
                new alnolia.client.minenex.com.personalisedredemption.presentation.mapper.PersonalisedRedemptionsDisplayDataMapper(context,
                        new alnolia.client.minenex.com.personalisedredemption.util.VoucherValueFormatter(context,
                                new alnolia.client.minenex.com.base.utils.SimpleDateFormatter())),
                new alnolia.client.minenex.com.personalisedredemption.domain.usecase.GetExtendedHowItWorksUseCase(context, repository,
                        new alnolia.client.minenex.com.personalisedredemption.presentation.mapper.HowToUseVoucherAdapterMapper()));
    }

    /**
     * Delegates to createBalanceProvider; see there for the callers.
     */
    static BalanceUseCase provideBalanceUseCase(ApplicationComponent2 component) {
        return component.createBalanceProvider();
    }

    /**
     * Case 28 is the caller, over a new AccountRepository.
     */
    static MarketingPreferencesSourceImpl provideMarketingPreferencesSource(ApplicationComponent2 component) {
        AccountRepository accountRepository = component.createAccountRepository();
        return new MarketingPreferencesSourceImpl(accountRepository);
    }

    private MarketingEventRepository createMarketingEventRepository() {
        // Each call creates all five response mappers along with the repository. Six provide
        // methods build on it: feedback reasons, feedback submit, voucher confirm, event summary,
        // marketing event and campaign opt-in.
        return new MarketingEventRepository((MarketingEventApi) AppComponent.getMarketingEventApi(singletonComponent).get(),
                new MarketingEventOverviewResponseMapper(), new MarketingEventSummaryResponseMapper(),
                new MarketingEventOptInResponseMapper(), new FeedbackReasonMapper(),
                new VoucherConfirmedResponseMapper());
    }

    /**
     * Case 2 is the caller.
     */
    static BonusUseCase provideBonusUseCase(ApplicationComponent2 component) {
        return component.createBonusProvider();
    }

    /**
     * Each call makes two NectarPricesMapper instances, one inside the repository from
     * createNectarPricesRepository and one passed directly. Cases 22, 29 and 31 call it, and
     * createLogOutUseCase builds the same pair inline.
     */
    static NectarPriceOffersUseCase provideNectarPriceOffersUseCase(ApplicationComponent2 component) {
        return new NectarPriceOffersUseCase(component.createNectarPricesRepository(), component.createNectarPrefsProvider());
    }

    /**
     * Builds a NectarPricesMapper. Each call makes a new mapper with its own ExpiryFormatter and
     * HowToUseLoader, both over the Context from the singleton component.
     */
    private NectarPricesMapper createNectarPrefsProvider() {
        AppComponent singletonComponent = this.singletonComponent;
        // Callers are createNectarPricesRepository, provideNectarPriceOffersUseCase,
        // provideDefaultNectarPricesListUseCase and createLogOutUseCase. Each call reads the
        // Context getter three times: once here, once in createPodsHelper and once for
        // HowToUseLoader.
        return new NectarPricesMapper((Context) AppComponent.getContext(singletonComponent).get(), createPodsHelper(),
                new HowToUseLoader((Context) AppComponent.getContext(singletonComponent).get()));
    }

    /**
     * Delegates to createBrandUseCase, so every caller gets its own repository and two brand
     * mappers.
     */
    static BrandUseCase provideBrandUseCase(ApplicationComponent2 component) {
        return component.createBrandUseCase();
    }

    static DefaultNectarPricesListUseCase provideDefaultNectarPricesListUseCase(ApplicationComponent2 component) {
        // Parts are built in this order, so the OfferDao reads inside both repositories happen
        // before the direct getOfferDao read below. One call reads that getter three times in all.
        // Case 29 is the only caller.
        NectarPricesRepository nectarPricesRepository = component.createNectarPricesRepository();
        OfferRepository offerRepository = component.createOfferRepository();
        NectarPricesMapper nectarPricesMapper = component.createNectarPrefsProvider();
        // The availability mapper takes no arguments and is made fresh per call.
        NectarPricesAvailabilityMapper nectarPricesAvailabilityMapper = new NectarPricesAvailabilityMapper();
        OfferDao offerDao = (OfferDao) AppComponent.getOfferDao(component.singletonComponent).get();
        // checkNotNullParameter is called with the DAO and the label "localOffers" before the use case is built.
        // This DAO comes from its own getOfferDao call, separate from the calls made inside the
        // offer and prices repositories.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerDao, "localOffers");
        // The constructor takes the parts in a different order from the one they were built in:
        // offer repository, DAO, prices repository, availability mapper and prices mapper.
        return new DefaultNectarPricesListUseCase(offerRepository, offerDao, nectarPricesRepository, nectarPricesAvailabilityMapper,
                nectarPricesMapper);
    }

    private NectarPricesRepository createNectarPricesRepository() {
        AppComponent singletonComponent = this.singletonComponent;
        // The Context getter is read twice here, once for the repository and once for
        // HowOffersWorkMapper, and three more times inside createNectarPrefsProvider. appPrefs is
        // a method on AppComponent and is called directly. The HowItWorksRepository has the same
        // shape as in createOfferRepository, each over its own DocumentRepository.
        return new NectarPricesRepository((Context) AppComponent.getContext(singletonComponent).get(),
                (NectarPricesApi) AppComponent.getNectarPricesApi(singletonComponent).get(),
                (OfferDao) AppComponent.getOfferDao(singletonComponent).get(),
                new alnolia.client.minenex.com.yournectarprices.data.repository.preferences.Prefs(
                (SharedPreferences) AppComponent.getSharedPreferences(singletonComponent).get()),
                singletonComponent.appPrefs(), createNectarPrefsProvider(),
                new HowItWorksRepository(new DocumentRepository((DocumentDao) AppComponent.getDocumentDao(singletonComponent).get())),
                new HowOffersWorkMapper((Context) AppComponent.getContext(singletonComponent).get()));
    }

    /**
     * Case 33 is the caller, and BusinessDataMapper is new per call.
     */
    static GetBusinessOptionsUseCase provideGetBusinessOptionsUseCase(ApplicationComponent2 component) {
        return new GetBusinessOptionsUseCase(component.createNewestRegistrationRepository(), new BusinessDataMapper(),
                component.createNewErrorMapper());
    }

    /**
     * Case 21 is the caller, and it reads the config repository directly.
     */
    static NectarPricesOverlayUseCase provideNectarPricesOverlayUseCase(ApplicationComponent2 component) {
        return new NectarPricesOverlayUseCase(AppComponent.getConfigRepository(component.singletonComponent));
    }

    private NewErrorResponseMapper createNewErrorMapper() {
        // Only the Context is needed. Each registration use case in case 33 that maps errors gets
        // its own mapper, eleven in all.
        return new NewErrorResponseMapper((Context) AppComponent.getContext(singletonComponent).get());
    }

    /**
     * Returns a new ChallengeAction with no constructor arguments. Cases 5, 11 and 23 each get
     * their own.
     */
    static ChallengeAction provideChallengeAction(ApplicationComponent2 component) {
        AppComponent.getUserPreferences(component.singletonComponent);
        return new ChallengeAction();
    }

    /**
     * Case 31 is the caller, over a new NectarPricesRepository.
     */
    static NectarPricesSummaryUseCase provideNectarPricesSummaryUseCase(ApplicationComponent2 component) {
        return new NectarPricesSummaryUseCase(component.createNectarPricesRepository());
    }

    private NewestRegistrationRepository createNewestRegistrationRepository() {
        AppComponent singletonComponent = this.singletonComponent;
        // Each call pairs the registration API with the AnonymousCustomerApi. Case 33 builds
        // fourteen of these, one for each of its thirteen registration use cases and one inside
        // the logout use case.
        return new NewestRegistrationRepository((NewRegistrationApi) AppComponent.getRegistrationApi(singletonComponent).get(),
                (AnonymousCustomerApi) AppComponent.getAnonymousCustomerApi(singletonComponent).get());
    }

    static HowItWorksUseCase provideHowItWorksUseCase(ApplicationComponent2 component) {
        // Case 11 also calls provideDocumentUseCase, which builds an identical
        // DocumentsAPIRepository, so that view model holds two. Cases 11 and 23 call this.
        return new HowItWorksUseCase(new DocumentsAPIRepository(
                (DocumentsApi) AppComponent.getDocumentsApi(component.singletonComponent).get(),
                new CampaignHowItWorksMapper()));
    }

    /**
     * Built exactly like provideNectarPricesTransactionsUseCase, from the TransactionRepository
     * getter and a new SavingsMapper. Case 48 takes this one and case 30 the other.
     */
    static NectarPricesSavingsUseCase provideNectarPricesSavingsUseCase(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        return new NectarPricesSavingsUseCase((TransactionRepository) AppComponent.getTransactionRepository(singletonComponent).get(),
                new SavingsMapper((Context) AppComponent.getContext(singletonComponent).get(), new DateFormats()));
    }

    /**
     * A new ExpiryFormatter on every call, over the singleton Context.
     */
    private ExpiryFormatter createPodsHelper() {
        return new ExpiryFormatter((Context) AppComponent.getContext(singletonComponent).get());
    }

    static CampaignOptInUseCase provideCampaignOptInUseCase(ApplicationComponent2 component) {
        // Reads the same HomePodInvalidator getter that case 22 reads. Case 5 is the caller.
        return new CampaignOptInUseCase(component.createMarketingEventRepository(),
                (HomePodInvalidator) AppComponent.getHomePodInvalidator(component.singletonComponent).get());
    }

    /**
     * Same construction as the savings use case above. Case 30 is the caller.
     */
    static NectarPricesTransactionsUseCase provideNectarPricesTransactionsUseCase(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        return new NectarPricesTransactionsUseCase(
                (TransactionRepository) AppComponent.getTransactionRepository(singletonComponent).get(),
                new SavingsMapper((Context) AppComponent.getContext(singletonComponent).get(), new DateFormats()));
    }

    /**
     * The repository gets the offer event API, its DAO, a mapper with its own DateFormatter, and
     * the analytics config.
     */
    private OfferEventTracker createOfferEventSource() {
        AppComponent singletonComponent = this.singletonComponent;
        // The DateFormatter here is written with its full package, com.minenex.client.audio, which
        // is the same class createOverlayModule uses through its import. The callers are
        // provideOfferEventTracker for case 35, and createLogOutUseCase.
        return new OfferEventTracker(new OfferEventRepository((OfferEventApi) AppComponent.getOfferEventApi(singletonComponent).get(),
                (OfferEventDao) AppComponent.getOfferEventDao(singletonComponent).get(), new OfferEventMapper(new com.minenex.client.audio.DateFormatter()),
                AppComponent.getAnalyticsConfig(singletonComponent).get()));
    }

    /**
     * Case 5 is the caller. This ChallengePrefs is a separate object from the one inside any
     * ChallengeOverlayStore.
     */
    static ChallengePrefs provideChallengePrefs(ApplicationComponent2 component) {
        return new ChallengePrefs((SharedPreferences) AppComponent.getSharedPreferences(component.singletonComponent).get());
    }

    static UpgradeUseCase provideUpgradeUseCase(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        // Case 25 is the caller. The config repository is passed as returned, and the Context
        // through its provider.
        return new UpgradeUseCase(AppComponent.getConfigRepository(singletonComponent),
                (Context) AppComponent.getContext(singletonComponent).get());
    }

    /**
     * The Context getter is read twice, and each call gets its own ExpiryFormatter, OfferFilterSupport and
     * HowToUseLoader.
     */
    private OfferMapper createOfferDisplayMapper() {
        AppComponent singletonComponent = this.singletonComponent;
        // Only createOfferUseCase calls this, three times per call. The Context getter runs four
        // times per call, counting the one in createPodsHelper.
        return new OfferMapper((Context) AppComponent.getContext(singletonComponent).get(), createPodsHelper(),
                new OfferFilterSupport(), new HowToUseLoader((Context) AppComponent.getContext(singletonComponent).get()));
    }

    /**
     * Builds the CustomerRepository inline instead of calling createCustomerRepository. The only
     * difference is the checkNotNullParameter call made on the API, with the label "api", before construction.
     */
    static ChangePasswordUseCase provideChangePasswordUseCase(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        CustomerApi api = (CustomerApi) AppComponent.getCustomerApi(singletonComponent).get();
        CustomerLocalRepository localRepository = AppComponent.getCustomerLocalRepository(singletonComponent);
        // If the API is null, Kotlin's checkNotNullParameter throws a NullPointerException naming
        // the parameter "api". Construction then stops before any repository exists.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        CustomerRepository customerRepository = new CustomerRepository(api, localRepository);
        // Case 0 is the caller. Its ChangePasswordUseCase is the changepassword2 class.
        return new ChangePasswordUseCase(customerRepository);
    }

    static NotificationPermissionOverlayUseCase provideNotificationPermissionOverlayUseCase(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        // Case 21 is the caller.
        return new NotificationPermissionOverlayUseCase((Context) AppComponent.getContext(singletonComponent).get(),
                AppComponent.getConfigRepository(singletonComponent));
    }

    /**
     * The OfferEntityMapper gets its own DateConverter and OfferFilterSupport. The
     * HowItWorksRepository wraps a DocumentRepository over the singleton DocumentDao.
     */
    private OfferRepository createOfferRepository() {
        AppComponent singletonComponent = this.singletonComponent;
        // Callers are provideHowOffersWorkUseCase, provideDefaultNectarPricesListUseCase and
        // createOfferUseCase. Each gets its own repository over the OfferApi, OfferDao,
        // SharedPreferences and DocumentDao getters.
        return new OfferRepository((OfferApi) AppComponent.getOfferApi(singletonComponent).get(),
                (OfferDao) AppComponent.getOfferDao(singletonComponent).get(),
                new OfferPrefs((SharedPreferences) AppComponent.getSharedPreferences(singletonComponent).get()),
                new OfferEntityMapper((Context) AppComponent.getContext(singletonComponent).get(), new DateConverter(),
                new OfferFilterSupport()), new SponsorEntityMapper(), AppComponent.getEnvironment(singletonComponent),
                new HowItWorksRepository(new DocumentRepository((DocumentDao) AppComponent.getDocumentDao(singletonComponent).get())));
    }

    static CheckSignUpStatusUseCase provideCheckSignUpStatusUseCase(ApplicationComponent2 component) {
        // Case 24 is the caller.
        return new CheckSignUpStatusUseCase(component.createSessionRepository());
    }

    static OfferEventTracker provideOfferEventTracker(ApplicationComponent2 component) {
        // Case 35 is the caller.
        return component.createOfferEventSource();
    }

    /**
     * createOfferDisplayMapper runs three times, so the use case, OfferVoucherMapper and
     * OfferSponsorMapper each get their own display mapper. A VoucherMapper is also built twice:
     * once inside createVoucherUseCase and once for OfferVoucherMapper.
     */
    private OfferUseCase createOfferUseCase() {
        // Callers are provideOfferUseCase for cases 22, 36 and 48, createLogOutUseCase and
        // createPersonalisedRedemptionsViewModel. Resources is read last, after every nested
        // builder has run.
        return new OfferUseCase(createOfferRepository(), createVoucherUseCase(), createOfferDisplayMapper(),
                new OfferVoucherMapper(createOfferDisplayMapper(), createVoucherMapper()),
                new OfferSponsorMapper(createOfferDisplayMapper()), (Resources) AppComponent.getResources(singletonComponent).get());
    }

    static GachaLabelMapper provideGachaLabelMapper(ApplicationComponent2 component) {
        // Case 2 is the caller.
        return new GachaLabelMapper((Context) AppComponent.getContext(component.singletonComponent).get());
    }

    static OfferUseCase provideOfferUseCase(ApplicationComponent2 component) {
        return component.createOfferUseCase();
    }

    /**
     * The details mapper takes the Context, and the vouchers mapper takes a new DateParser.
     */
    private RewardRepository createRewardRepository() {
        AppComponent singletonComponent = this.singletonComponent;
        // Callers are provideRewardUseCase, provideSurpriseMessageUseCase,
        // provideVoucherCodeUseCase, provideRedeemUseCase, createVoucherUseCase and
        // createLogOutUseCase. Case 40 alone builds five of these, one for each of its
        // reward-related use cases.
        return new RewardRepository((RewardApi) AppComponent.getRewardApi(singletonComponent).get(),
                (RewardDao) AppComponent.getRewardDao(singletonComponent).get(),
                new RewardDetailsEntityMapper((Context) AppComponent.getContext(singletonComponent).get()),
                new VouchersEntityMapper(new DateConverter()));
    }

    static CreateSessionsUseCase provideCreateSessionsUseCase(ApplicationComponent2 component) {
        // sendPushTokenUseCase is a method on AppComponent and is called directly. The
        // CustomerUseCase and the FetchCollectorHashUseCase each bring their own
        // CustomerRepository. Case 42 is the caller.
        return new CreateSessionsUseCase(component.createSessionRepository(), new CustomerUseCase(component.createCustomerRepository()),
                component.singletonComponent.sendPushTokenUseCase(), component.createCustomerGatewayB());
    }

    static OnlineAdvertisingUseCase provideOnlineAdvertisingUseCase(ApplicationComponent2 component) {
        // Case 1 is the caller, with its own AccountRepository.
        return new OnlineAdvertisingUseCase(component.createAccountRepository());
    }

    private SsoCookieUseCase createSsoSource() {
        AppComponent singletonComponent = this.singletonComponent;
        // SSORepository reads the SessionApi and HotelsApi providers plus the environment value.
        // The callers are provideSsoCookieUseCase for case 42, and createLogOutUseCase.
        return new SsoCookieUseCase(new SSORepository((SessionApi) AppComponent.getSessionApi(singletonComponent).get(),
                (HotelsApi) AppComponent.getHotelsApi(singletonComponent).get(), AppComponent.getEnvironment(singletonComponent)));
    }

    static CustomerUseCase provideCustomerUseCase(ApplicationComponent2 component) {
        // Cases 0, 8, 22 and 48 call this, and each call wraps a new CustomerRepository.
        return new CustomerUseCase(component.createCustomerRepository());
    }

    static PreprodVersionsUseCase providePreprodVersionsUseCase(ApplicationComponent2 component) {
        // Case 15 is the caller, and the environment value is passed directly.
        return new PreprodVersionsUseCase(AppComponent.getEnvironment(component.singletonComponent));
    }

    private SessionRepository createSessionRepository() {
        // Seven methods build on this: the session 2FA, identity 2FA, sign-up status,
        // create-sessions, delete-session and delete-account providers, and
        // createIdentityLogoutUseCase.
        return new SessionRepository((SessionApi) AppComponent.getSessionApi(singletonComponent).get());
    }

    /**
     * Builds two independent CustomerRepository instances from the same singleton getters, and
     * runs checkNotNullParameter on each API with the label "api" before using it. This method and
     * provideRequest2faCodeUseCase2 differ only in argument order. Here the first-built repository
     * is passed first; there it is passed second. Case 8 uses this method and case 39 uses the
     * other.
     */
    static DefaultRequest2faCodeUseCase provideRequest2faCodeUseCase(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        CustomerApi api = (CustomerApi) AppComponent.getCustomerApi(singletonComponent).get();
        CustomerLocalRepository localRepository = AppComponent.getCustomerLocalRepository(singletonComponent);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        CustomerRepository customerRepository = new CustomerRepository(api, localRepository);
        // The second repository reads component.singletonComponent again and calls both getters
        // again, so it is a distinct CustomerRepository built from the same sources.
        AppComponent singletonComponent2 = component.singletonComponent;
        CustomerApi api2 = (CustomerApi) AppComponent.getCustomerApi(singletonComponent2).get();
        CustomerLocalRepository localRepository2 = AppComponent.getCustomerLocalRepository(singletonComponent2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api2, "api");
        CustomerRepository customerRepository2 = new CustomerRepository(api2, localRepository2);
        return new DefaultRequest2faCodeUseCase(customerRepository, customerRepository2);
    }

    static PushNotificationStore providePushNotificationStore(ApplicationComponent2 component) {
        // getPushStorage returns its value directly, and createLogOutUseCase reads it the same way
        // for CancelPushTokenUseCase. Case 38 is the caller.
        return new PushNotificationStore(AppComponent.getPushStorage(component.singletonComponent));
    }

    private TransactionRepository2 createTransactionSourceB() {
        AppComponent singletonComponent = this.singletonComponent;
        // Callers are provideTransactionSource and provideDigitalReceiptsUseCase.
        // TransactionMapper gets a new DateFormats, and FeatureFlags comes from the singleton.
        return new TransactionRepository2((TransactionRepository) AppComponent.getTransactionRepository(singletonComponent).get(),
                new TransactionMapper((Context) AppComponent.getContext(singletonComponent).get(), new DateFormats()),
                (FeatureFlags) AppComponent.getFeatureFlags(singletonComponent).get());
    }

    static DeleteAccountUseCase provideDeleteAccountUseCase(ApplicationComponent2 component) {
        // In one call, SessionRepository and NewestRegistrationRepository are each built three
        // times. One is built directly, one in the direct IdentityLogoutUseCase, and one in the
        // IdentityLogoutUseCase inside createLogOutUseCase. Case 9 is the caller.
        return new DeleteAccountUseCase((SecurityUseCase) AppComponent.getSecurityUseCase(component.singletonComponent).get(),
                component.createIdentityLogoutUseCase(), component.createLogOutUseCase(), component.createNewestRegistrationRepository(),
                component.createSessionRepository());
    }

    /**
     * Cases 1 and 21 receive this as a constructor argument. Each receives a new instance with a
     * new LapseChecker.
     */
    static RateAppViewModel provideRateAppViewModel(ApplicationComponent2 component) {
        return new RateAppViewModel((RateAppRepository) AppComponent.getRateAppRepository(component.singletonComponent).get(),
                new LapseChecker(Logger.INSTANCE));
    }

    /**
     * The Context getter is read twice, and each call gets its own ExpiryFormatter.
     */
    private VoucherMapper createVoucherMapper() {
        AppComponent singletonComponent = this.singletonComponent;
        // Callers are createVoucherUseCase and createOfferUseCase. RewardTextProvider is new per
        // call, and each call reads the Context getter three times, counting the one in
        // createPodsHelper.
        return new VoucherMapper((Context) AppComponent.getContext(singletonComponent).get(),
                new RewardTextProvider((Context) AppComponent.getContext(singletonComponent).get()), createPodsHelper());
    }

    static DeleteSessionUseCase provideDeleteSessionUseCase(ApplicationComponent2 component) {
        // Case 26 calls this. Its LogOutUseCase carries a second DeleteSessionUseCase inside its
        // IdentityLogoutUseCase, and each has its own SessionRepository.
        return new DeleteSessionUseCase(component.createSessionRepository());
    }

    /**
     * Many cases take a RateAppRuleTriggerUseCase, and each receives a new instance over the RateAppRepository from
     * the singleton component.
     */
    static RateAppRuleTriggerUseCase provideAppModeUseCase(ApplicationComponent2 component) {
        // Cases 1, 2, 21, 22, 25 and 36 call this, each receiving its own use case.
        return new RateAppRuleTriggerUseCase((RateAppRepository) AppComponent.getRateAppRepository(component.singletonComponent).get());
    }

    private VoucherUseCase createVoucherUseCase() {
        // Callers are provideVoucherUseCase, createOfferUseCase and createLogOutUseCase. Each call
        // reads the Context getter four times: once here and three times in createVoucherMapper.
        return new VoucherUseCase((Context) AppComponent.getContext(singletonComponent).get(), createRewardRepository(),
                createVoucherMapper());
    }

    static DigitalReceiptsUseCase provideDigitalReceiptsUseCase(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        // The TransactionRepository getter is read twice, once directly and once inside
        // createTransactionSourceB, and DetailMapper is new. Case 47 is the caller.
        return new DigitalReceiptsUseCase((Context) AppComponent.getContext(singletonComponent).get(),
                (TransactionRepository) AppComponent.getTransactionRepository(singletonComponent).get(),
                component.createTransactionSourceB(), new CustomerUseCase(component.createCustomerRepository()), new DetailMapper());
    }

    static RedeemUrlUseCase provideRedeemUrlUseCase(ApplicationComponent2 component) {
        // Built for case 46 over the TbirdRepository getter.
        return new RedeemUrlUseCase((TbirdRepository) AppComponent.getTbirdRepository(component.singletonComponent).get());
    }

    static DocumentFetchUseCase provideDocumentUseCase(ApplicationComponent2 component) {
        // Builds its repository the same way provideHowItWorksUseCase does. Case 11 is the caller.
        return new DocumentFetchUseCase(new DocumentsAPIRepository(
                (DocumentsApi) AppComponent.getDocumentsApi(component.singletonComponent).get(),
                new CampaignHowItWorksMapper()));
    }

    static RedeemUseCase provideRedeemUseCase(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        // RedemptionMapper.INSTANCE is a single object shared by every call, while SdkUiHelper is
        // new, as in provideRewardUseCase. Case 40 is the caller.
        return new RedeemUseCase((Context) AppComponent.getContext(singletonComponent).get(), component.createRewardRepository(),
                RedemptionMapper.INSTANCE, new SdkUiHelper(),
                (AnalyticsTracker) AppComponent.getAnalyticsTracker(singletonComponent).get(),
                AppComponent.getEnvironment(singletonComponent));
    }

    static EventUseCase provideEventUseCase(ApplicationComponent2 component) {
        // Case 13 is the caller, and EventMapper is new per call.
        return new EventUseCase(new EventRepository((EventApi) AppComponent.getEventApi(component.singletonComponent).get(),
                new EventMapper()));
    }

    static RegistrationAnalytics provideRegistrationAnalytics(ApplicationComponent2 component) {
        // Case 33 is the caller.
        return new RegistrationAnalytics((AnalyticsTracker) AppComponent.getAnalyticsTracker(component.singletonComponent).get());
    }

    static BrandExploreBuilder provideBrandExploreBuilder(ApplicationComponent2 component) {
        // Case 14 is the caller.
        return new BrandExploreBuilder((Resources) AppComponent.getResources(component.singletonComponent).get());
    }

    static DefaultRequest2faCodeUseCase provideRequest2faCodeUseCase2(ApplicationComponent2 component) {
        AppComponent singletonComponent = component.singletonComponent;
        CustomerApi api = (CustomerApi) AppComponent.getCustomerApi(singletonComponent).get();
        CustomerLocalRepository localRepository = AppComponent.getCustomerLocalRepository(singletonComponent);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        CustomerRepository customerRepository = new CustomerRepository(api, localRepository);
        AppComponent singletonComponent2 = component.singletonComponent;
        CustomerApi api2 = (CustomerApi) AppComponent.getCustomerApi(singletonComponent2).get();
        CustomerLocalRepository localRepository2 = AppComponent.getCustomerLocalRepository(singletonComponent2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api2, "api");
        CustomerRepository customerRepository2 = new CustomerRepository(api2, localRepository2);
        return new DefaultRequest2faCodeUseCase(customerRepository2, customerRepository);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Each entry ties a class name to a provider field. The fields are created once in the
        // constructor, so every map returned here shares the same providers, even though the map
        // itself is rebuilt on each call.
        dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(53);
        // A key must be the exact binary name that Class.getName returns for the class that the
        // field's index builds. A misspelt key matches no class.
        builder.put("alnolia.client.minenex.com.account.changepassword.presentation.AccountChangePasswordViewModel", changePasswordViewModelProvider);
        builder.put("com.minenex.client.account.AccountViewModel", accountViewModelProvider);
        builder.put("com.minenex.client.bonus.BonusViewModel", bonusViewModelProvider);
        builder.put("com.minenex.client.brand2.BrandViewModel", brandViewModelProvider);
        builder.put("com.minenex.client.campaignui.EventTracker", eventTrackerProvider);
        builder.put("com.minenex.client.campaignui.CampaignOptInViewModel", campaignOptInViewModelProvider);
        builder.put("com.minenex.client.appbar.CardViewModel", walletCardViewModelProvider);
        builder.put("com.minenex.client.challenge2.ChallengeViewModel", challengeViewModelProvider);
        builder.put("com.minenex.client.customer2.CustomerViewModel", customerViewModelProvider);
        builder.put("com.minenex.client.accountflow.DeleteAccountViewModel", deleteAccountViewModelProvider);
        builder.put("com.minenex.client.viewmodel.DialogViewModel", dialogViewModelProvider);
        builder.put("com.minenex.client.documents.DocumentsApiViewModel", documentsApiViewModelProvider);
        builder.put("com.minenex.client.emailchange.EmailChangeViewModel", emailChangeViewModelProvider);
        builder.put("com.minenex.client.viewmodel.EventViewModel", eventViewModelProvider);
        builder.put("com.minenex.client.brand2.BrandFilterViewModel", brandFilterViewModelProvider);
        builder.put("com.minenex.client.feedbackclick.SettingsFlagViewModel", settingsFlagViewModelProvider);
        // This key and the next differ only by package. Both classes are called FeedbackViewModel,
        // and each key points to its own provider, index 16 and index 17.
        builder.put("alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackViewModel", accountFeedbackViewModelProvider);
        builder.put("com.minenex.client.challenge2.FeedbackViewModel", feedbackViewModelProvider);
        builder.put("com.minenex.client.accountflow.AddressEntryViewModel", addressEntryViewModelProvider);
        builder.put("com.minenex.client.bonus2.FlashViewModel", flashViewModelProvider);
        builder.put("com.minenex.client.feedbackclick.RefreshTriggerViewModel", refreshTriggerViewModelProvider);
        // The key names HomePromptsViewModel while the field is called cardViewModelProvider. The
        // key and case 21 decide what is built, not the field name.
        builder.put("com.minenex.client.alnolia.home.viewmodel.HomePromptsViewModel", cardViewModelProvider);
        builder.put("com.minenex.client.home.HomeViewModel", homeViewModelProvider);
        builder.put("com.minenex.client.campaignui.HowItWorksViewModel", howItWorksViewModelProvider);
        builder.put("com.minenex.client.landing.LandingViewModel", landingViewModelProvider);
        builder.put("com.minenex.client.launch.LaunchViewModel", launchViewModelProvider);
        builder.put("com.minenex.client.accountflow.LogOutViewModel", logOutViewModelProvider);
        builder.put("com.minenex.client.challenge2.PageViewModel", pageViewModelProvider);
        builder.put("alnolia.client.minenex.com.account.marketing.presentation.MarketingPrefsViewModel", marketingPrefsViewModelProvider);
        builder.put("com.minenex.client.scroll.PricesErrorViewModel", pricesErrorViewModelProvider);
        builder.put("com.minenex.client.transaction.presentation.NectarPricesSavingsViewModel", nectarPricesSavingsViewModelProvider);
        builder.put("com.minenex.client.nectarprices2.YourPricesViewModel", yourPricesViewModelProvider);
        // Nested classes are keyed by their binary name, which puts '$' between the outer and
        // inner class. That is the form Class.getName returns.
        builder.put("com.minenex.client.registration3.UserDetailsFragment$SpinnerViewModel", nViewModelProvider);
        builder.put("com.minenex.client.registration.RegistrationViewModel", registrationViewModelProvider);
        // Same nested-class rule as above.
        builder.put("com.minenex.client.registration3.BusinessDetailsFragment$BusinessDetailsViewModel", g0ViewModelProvider);
        builder.put("com.minenex.client.analytics3.OfferEventViewModel", offerEventViewModelProvider);
        builder.put("com.minenex.client.offer2.OfferViewModel", offerViewModelProvider);
        // PartnerFeedbackViewModel is served by brandSearchViewModelProvider, index 37.
        builder.put("com.minenex.client.feedback2.PartnerFeedbackViewModel", brandSearchViewModelProvider);
        builder.put("com.minenex.client.push.PushMessageViewModel", pushMessageViewModelProvider);
        // RequestChangeEmailViewModel is served by twoFactorViewModelProvider, index 39.
        builder.put("com.minenex.client.changeemail.RequestChangeEmailViewModel", twoFactorViewModelProvider);
        builder.put("com.minenex.client.reward3.RewardViewModel", rewardViewModelProvider);
        builder.put("com.minenex.client.offer2.OfferTypeViewModel", offerTypeViewModelProvider);
        builder.put("com.minenex.client.auth.session.SessionViewModel", sessionViewModelProvider);
        builder.put("com.minenex.client.feedbackclick.ThemeSettingsViewModel", themeSettingsViewModelProvider);
        builder.put("com.minenex.client.feedbackclick.PushNotificationViewModel", pushNotificationViewModelProvider);
        builder.put("com.minenex.client.brand2.BrandListViewModel", brandListViewModelProvider);
        builder.put("com.minenex.client.tbird.TbirdViewModel", tbirdViewModelProvider);
        builder.put("com.minenex.client.transaction.presentation.TransactionViewModelDigitalReceipts", digitalReceiptsViewModelProvider);
        builder.put("com.minenex.client.transaction.presentation.TransactionViewModel", transactionViewModelProvider);
        builder.put("com.minenex.client.campaignui.VoucherConfirmViewModel", voucherConfirmViewModelProvider);
        builder.put("com.minenex.client.reward3.VoucherListViewModel", voucherListViewModelProvider);
        builder.put("com.minenex.client.webauthn2.WebAuthnViewModel", webAuthnViewModelProvider);
        builder.put("alnolia.client.minenex.com.customer.presentation.CredentialsViewModel", credentialsViewModelProvider);
        builder.put("alnolia.client.minenex.com.personalisedredemption.presentation.PersonalisedRedemptionsViewModel", personalisedRedemptionsViewModelProvider);
        // LazyClassKeyMap.of turns the string-keyed map into one keyed by Class. A lookup with a
        // Class matches the entry whose key equals that class's name.
        return dagger.internal.LazyClassKeyMap.of(builder.build());
    }

    /**
     * Returns an empty map. This component has no assisted view models.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return java.util.Collections.emptyMap();
    }

    /**
     * Creates the view model registered under {@code index}.
     */
    private static final class ComponentProvider<T> implements dagger.internal.Provider<T> {

        /**
         * Read by cases that take values straight from AppComponent getters, such as cases 22, 25
         * and 42.
         */
        private final AppComponent singletonComponent;

        /**
         * The component whose static provide methods and private create methods the cases call.
         * Case 53 reaches createPersonalisedRedemptionsViewModel through it.
         */
        private final ApplicationComponent2 component;

        /**
         * Fixed in the constructor, it selects the switch branch in get().
         */
        private final int index;

        ComponentProvider(AppComponent singletonComponent,
            ApplicationComponent2 applicationComponent2, int index) {
          this.singletonComponent = singletonComponent;
          this.component = applicationComponent2;
          this.index = index;
        }

        /**
         * The unchecked cast holds only while each index builds the class named by the map key
         * that points at this provider's field.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
          // Every call builds a new view model together with a new graph of use cases,
          // repositories and mappers. Nothing is cached in this class, so two calls with the same
          // index give two unrelated instances. Objects taken from the AppComponent getters
          // are an exception: whether they are shared is decided by those getters.
          switch (index) {
            case 0:
                // Builds two CustomerRepository instances: one with the "api" null check in
                // provideChangePasswordUseCase and one in provideCustomerUseCase.
                return (T) new alnolia.client.minenex.com.account.changepassword.presentation.AccountChangePasswordViewModel(ApplicationComponent2.provideChangePasswordUseCase(component),
                        ApplicationComponent2.provideCustomerUseCase(component));
            case 1:
                // Receives the saved state handle, three separate AccountRepository instances
                // (account, online advertising and email verification) and one AddressRepository.
                // VerifyEmailUseCase_Factory.newInstance is called directly with a new
                // AccountRepository rather than through a provide method.
                return (T) new com.minenex.client.account.AccountViewModel(ApplicationComponent2.provideModule(component),
                        ApplicationComponent2.provideAccountUseCase(component), ApplicationComponent2.provideAddressUseCase(component),
                        ApplicationComponent2.provideAppModeUseCase(component), ApplicationComponent2.provideRateAppViewModel(component),
                        ApplicationComponent2.provideOnlineAdvertisingUseCase(component),
                        VerifyEmailUseCase_Factory.newInstance(component.createAccountRepository()));
            case 2:
                // BonusUseCase and GachaLabelMapper are built here, next to a new
                // RateAppRuleTriggerUseCase.
                return (T) new com.minenex.client.bonus.BonusViewModel(ApplicationComponent2.provideBonusUseCase(component),
                        ApplicationComponent2.provideAppModeUseCase(component), ApplicationComponent2.provideGachaLabelMapper(component));
            case 3:
                return (T) new com.minenex.client.brand2.BrandViewModel(ApplicationComponent2.provideBrandUseCase(component));
            case 4:
                // EventTracker is built over a new ChallengeOverlayStore backed by its own
                // ChallengePrefs.
                return (T) new com.minenex.client.campaignui.EventTracker(ApplicationComponent2.provideChallengeOverlayStore(component));
            case 5:
                // Takes a CampaignOptInUseCase holding the HomePodInvalidator, a new
                // ChallengeAction and a ChallengePrefs over the app's SharedPreferences.
                return (T) new com.minenex.client.campaignui.CampaignOptInViewModel(ApplicationComponent2.provideCampaignOptInUseCase(component),
                        ApplicationComponent2.provideChallengeAction(component), ApplicationComponent2.provideChallengePrefs(component));
            case 6:
                // Two WalletRepository instances result: one inside CardJwtRepository and one for
                // SkipGooglePayDialogUseCase.
                return (T) new com.minenex.client.appbar.CardViewModel(ApplicationComponent2.provideCardJwtRepository(component),
                        new SkipGooglePayDialogUseCase(ApplicationComponent2.provideWalletRepository(component)));
            case 7:
                // The ChallengeBadge is created inline. The summary and balance use cases each
                // bring their own repositories.
                return (T) new com.minenex.client.challenge2.ChallengeViewModel(ApplicationComponent2.provideMarketingEventSummaryUseCase(component),
                        ApplicationComponent2.provideBalanceUseCase(component), new ChallengeBadge());
            case 8:
                // Five CustomerRepository instances are created for this view model; see
                // provideCustomerSource.
                return (T) new com.minenex.client.customer2.CustomerViewModel(ApplicationComponent2.provideCustomerUseCase(component),
                        ApplicationComponent2.provideCustomerSource(component), ApplicationComponent2.provideRequest2faCodeUseCase(component),
                        ApplicationComponent2.provideCustomerGateway(component));
            case 9:
                // The delete-account use case brings the log-out graph with it; see
                // provideDeleteAccountUseCase for the repository counts.
                return (T) new com.minenex.client.accountflow.DeleteAccountViewModel(ApplicationComponent2.provideDeleteAccountUseCase(component));
            case 10:
                // Takes no constructor arguments, so only its map entry and index link it to this
                // component.
                return (T) new com.minenex.client.viewmodel.DialogViewModel();
            case 11:
                // Builds two DocumentsAPIRepository instances, one each for the how-it-works and
                // document use cases, plus a ShareUseCase and a ChallengeAction.
                return (T) new com.minenex.client.documents.DocumentsApiViewModel(ApplicationComponent2.provideChallengeAction(component),
                        ApplicationComponent2.provideHowItWorksUseCase(component), ApplicationComponent2.provideDocumentUseCase(component),
                        ApplicationComponent2.provideShareUseCase(component));
            case 12:
                // The email change view model takes only the auto-login use case.
                return (T) new com.minenex.client.emailchange.EmailChangeViewModel(ApplicationComponent2.provideIdentityAutoLoginUseCase(component));
            case 13:
                // Takes a new EventUseCase over a new EventRepository.
                return (T) new com.minenex.client.viewmodel.EventViewModel(ApplicationComponent2.provideEventUseCase(component));
            case 14:
                // Pairs a BrandUseCase with a BrandExploreBuilder over the Resources singleton.
                return (T) new com.minenex.client.brand2.BrandFilterViewModel(ApplicationComponent2.provideBrandUseCase(component),
                        ApplicationComponent2.provideBrandExploreBuilder(component));
            case 15:
                return (T) new com.minenex.client.feedbackclick.SettingsFlagViewModel(ApplicationComponent2.providePreprodVersionsUseCase(component));
            case 16:
                // Built with no arguments, unlike the challenge view model with the same simple
                // name at index 17.
                return (T) new alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackViewModel();
            case 17:
                return (T) new com.minenex.client.challenge2.FeedbackViewModel(ApplicationComponent2.provideFeedbackSubmitUseCase(component),
                        ApplicationComponent2.provideFeedbackReasonsUseCase(component));
            case 18:
                // Takes only the saved state handle.
                return (T) new com.minenex.client.accountflow.AddressEntryViewModel(ApplicationComponent2.provideModule(component));
            case 19:
                // Reads ColorResolver and ColorDefault twice, once per offer mapper, and adds a
                // FeatureFlagsUseCase over the config repository.
                return (T) new com.minenex.client.bonus2.FlashViewModel(ApplicationComponent2.provideFlashUseCase(component),
                        ApplicationComponent2.provideOfferDetailMapper(component), ApplicationComponent2.provideOfferCardMapper(component),
                        ApplicationComponent2.provideFeatureFlagsUseCase(component));
            case 20:
                // Built with no arguments.
                return (T) new com.minenex.client.feedbackclick.RefreshTriggerViewModel();
            case 21:
                // The RateAppRepository getter is read twice, once for the rule-trigger use case
                // and once for the RateAppViewModel. Both overlay use cases read the config
                // repository.
                return (T) new com.minenex.client.alnolia.home.viewmodel.HomePromptsViewModel(ApplicationComponent2.provideAppModeUseCase(component),
                        ApplicationComponent2.provideRateAppViewModel(component), ApplicationComponent2.provideNectarPricesOverlayUseCase(component),
                        ApplicationComponent2.provideNotificationPermissionOverlayUseCase(component));
            case 22:
                // Makes two OfferRepository instances, for the offer and how-offers-work use
                // cases. Two RewardRepository instances come from the VoucherUseCase inside the
                // offer use case and from provideVoucherUseCase. The HomePodInvalidator getter is
                // read twice, once inside provideHomePodsUseCase and once directly as the last
                // argument.
                return (T) new com.minenex.client.home.HomeViewModel(ApplicationComponent2.provideBalanceUseCase(component),
                        ApplicationComponent2.provideCustomerUseCase(component), ApplicationComponent2.provideOfferUseCase(component),
                        ApplicationComponent2.provideHowOffersWorkUseCase(component),
                        ApplicationComponent2.provideNectarPriceOffersUseCase(component), ApplicationComponent2.provideBrandUseCase(component),
                        ApplicationComponent2.provideTimeFormatter(component), new TabMapper(),
                        ApplicationComponent2.provideAppModeUseCase(component), ApplicationComponent2.provideTransactionSource(component),
                        ApplicationComponent2.provideVoucherUseCase(component), ApplicationComponent2.provideHomePodsUseCase(component),
                        ApplicationComponent2.provideOfferListMapper(component),
                        (AnalyticsTracker) AppComponent.getAnalyticsTracker(singletonComponent).get(),
                        (HomePodInvalidator) AppComponent.getHomePodInvalidator(singletonComponent).get());
            case 23:
                // Gets its own HowItWorksUseCase and ChallengeAction, separate from those in case
                // 11.
                return (T) new com.minenex.client.campaignui.HowItWorksViewModel(ApplicationComponent2.provideHowItWorksUseCase(component),
                        ApplicationComponent2.provideChallengeAction(component));
            case 24:
                // Combines the sign-up status check over a new SessionRepository with the
                // Eligibility singleton.
                return (T) new com.minenex.client.landing.LandingViewModel(ApplicationComponent2.provideCheckSignUpStatusUseCase(component),
                        (Eligibility) AppComponent.getEligibility(singletonComponent).get());
            case 25:
                // ConsentTracker, SecurityUseCase and Eligibility come from getters, and
                // sendPushTokenUseCase is called on the component. The rule-trigger, upgrade and
                // collector-hash use cases are built new.
                return (T) new com.minenex.client.launch.LaunchViewModel((ConsentTracker) AppComponent.getConsentTracker(singletonComponent).get(),
                        ApplicationComponent2.provideAppModeUseCase(component), ApplicationComponent2.provideUpgradeUseCase(component),
                        (SecurityUseCase) AppComponent.getSecurityUseCase(singletonComponent).get(),
                        singletonComponent.sendPushTokenUseCase(), ApplicationComponent2.provideFetchCollectorHashUseCase(component),
                        (Eligibility) AppComponent.getEligibility(singletonComponent).get());
            case 26:
                // Produces two DeleteSessionUseCase instances; see provideDeleteSessionUseCase.
                return (T) new com.minenex.client.accountflow.LogOutViewModel(ApplicationComponent2.provideDeleteSessionUseCase(component),
                        ApplicationComponent2.provideLogOutUseCase(component));
            case 27:
                // ChallengeCard is created inline. The store and the use case each get their own
                // preferences wrapper and repository.
                return (T) new com.minenex.client.challenge2.PageViewModel(ApplicationComponent2.provideMarketingEventUseCase(component),
                        ApplicationComponent2.provideChallengeMapper(component), ApplicationComponent2.provideChallengeOverlayStore(component),
                        new ChallengeCard());
            case 28:
                // Takes a MarketingPreferencesSourceImpl over a new AccountRepository.
                return (T) new alnolia.client.minenex.com.account.marketing.presentation.MarketingPrefsViewModel(
                        ApplicationComponent2.provideMarketingPreferencesSource(component));
            case 29:
                // Yields two NectarPricesRepository instances, four NectarPricesMapper instances
                // and four reads of the OfferDao getter. The list use case supplies three of those
                // reads: one in each of its two repositories and one of its own.
                return (T) new com.minenex.client.scroll.PricesErrorViewModel(ApplicationComponent2.provideDefaultNectarPricesListUseCase(component),
                        ApplicationComponent2.provideNectarPriceOffersUseCase(component));
            case 30:
                // SavingsRepository is created with no arguments.
                return (T) new com.minenex.client.transaction.presentation.NectarPricesSavingsViewModel(ApplicationComponent2.provideNectarPricesTransactionsUseCase(component),
                        new SavingsRepository());
            case 31:
                // Two NectarPricesRepository instances, one for the summary use case and one for
                // the offers use case.
                return (T) new com.minenex.client.nectarprices2.YourPricesViewModel(ApplicationComponent2.provideNectarPricesSummaryUseCase(component),
                        ApplicationComponent2.provideNectarPriceOffersUseCase(component));
            case 32:
                // Takes only the saved state handle.
                return (T) new UserDetailsFragment.SpinnerViewModel(ApplicationComponent2.provideModule(component));
            case 33:
                // One build makes fourteen NewestRegistrationRepository instances, eleven
                // NewErrorResponseMapper instances and four IdentityService instances.
                // SecurityUseCase and the push token use case come from the singleton component.
                return (T) new com.minenex.client.registration.RegistrationViewModel(ApplicationComponent2.provideModule(component),
                        ApplicationComponent2.provideRegistrationAnalytics(component),
                        ApplicationComponent2.provideIdentityCardCheckUseCase(component),
                        ApplicationComponent2.provideIdentityEmailCheckUseCase(component),
                        ApplicationComponent2.provideIdentityVerifyUserUseCase(component),
                        ApplicationComponent2.provideGetBusinessOptionsUseCase(component),
                        ApplicationComponent2.provideIdentityVerifyAnalogueUserUseCase(component),
                        ApplicationComponent2.provideIdentityGetAddressUseCase(component),
                        ApplicationComponent2.provideIdentityPasswordValidationUseCase(component),
                        ApplicationComponent2.provideIdentitySignUpUseCase(component),
                        ApplicationComponent2.provideIdentityAutoLoginUseCase(component),
                        ApplicationComponent2.provideIdentityPrivacyPolicyUseCase(component),
                        ApplicationComponent2.provideIdentityBusinessOffersOptInUseCase(component),
                        ApplicationComponent2.provideIdentityMobileNumberUseCase(component),
                        ApplicationComponent2.provideIdentityLoginUrlUseCase(component),
                        ApplicationComponent2.provideIdentityService(component), singletonComponent.sendPushTokenUseCase(),
                        ApplicationComponent2.provideIdentityLogoutUseCase(component),
                        (SecurityUseCase) AppComponent.getSecurityUseCase(singletonComponent).get());
            case 34:
                // Same shape as case 32: only the saved state handle.
                return (T) new BusinessDetailsFragment.BusinessDetailsViewModel(ApplicationComponent2.provideModule(component));
            case 35:
                // The OfferEventTracker is built fresh, with its own OfferEventRepository.
                return (T) new com.minenex.client.analytics3.OfferEventViewModel(ApplicationComponent2.provideOfferEventTracker(component));
            case 36:
                // OfferFilter.INSTANCE is one shared object, and the user preferences go in as the
                // getter returns them.
                return (T) new com.minenex.client.offer2.OfferViewModel(ApplicationComponent2.provideOfferUseCase(component),
                        ApplicationComponent2.provideAppModeUseCase(component), ApplicationComponent2.provideHowOffersWorkUseCase(component),
                        AppComponent.getUserPreferences(singletonComponent), ApplicationComponent2.provideRewardSound(component),
                        OfferFilter.INSTANCE, (AnalyticsTracker) AppComponent.getAnalyticsTracker(singletonComponent).get());
            case 37:
                // The SearchResultsBuilder is new per build.
                return (T) new PartnerFeedbackViewModel(ApplicationComponent2.provideBrandUseCase(component), new SearchResultsBuilder());
            case 38:
                return (T) new com.minenex.client.push.PushMessageViewModel(ApplicationComponent2.providePushNotificationStore(component));
            case 39:
                // Builds two CustomerRepository instances through provideRequest2faCodeUseCase2.
                return (T) new com.minenex.client.changeemail.RequestChangeEmailViewModel(ApplicationComponent2.provideRequest2faCodeUseCase2(component));
            case 40:
                // Builds five RewardRepository instances, one each for reward, redeem, voucher,
                // voucher code and surprise message.
                return (T) new com.minenex.client.reward3.RewardViewModel(ApplicationComponent2.provideRewardUseCase(component),
                        ApplicationComponent2.provideRedeemUseCase(component), ApplicationComponent2.provideVoucherUseCase(component),
                        ApplicationComponent2.provideVoucherCodeUseCase(component),
                        ApplicationComponent2.provideSurpriseMessageUseCase(component),
                        AppComponent.getUserPreferences(singletonComponent), ApplicationComponent2.provideRewardSound(component),
                        ApplicationComponent2.provideBalanceUseCase(component));
            case 41:
                // Built with no arguments.
                return (T) new com.minenex.client.offer2.OfferTypeViewModel();
            case 42:
                // Builds three SessionRepository instances, one each for create-sessions, session
                // 2FA and identity 2FA. It also builds three CustomerRepository instances, from
                // create-sessions' CustomerUseCase and from the two FetchCollectorHashUseCase
                // instances.
                return (T) new com.minenex.client.auth.session.SessionViewModel((SecurityUseCase) AppComponent.getSecurityUseCase(singletonComponent).get(),
                        ApplicationComponent2.provideCreateSessionsUseCase(component),
                        ApplicationComponent2.provideSession2faUseCase(component), ApplicationComponent2.provideIdentity2faUseCase(component),
                        ApplicationComponent2.provideSsoCookieUseCase(component), singletonComponent.sendPushTokenUseCase());
            case 43:
                // The view model gets the user preferences directly from the getter.
                return (T) new com.minenex.client.feedbackclick.ThemeSettingsViewModel(AppComponent.getUserPreferences(singletonComponent));
            case 44:
                return (T) new com.minenex.client.feedbackclick.PushNotificationViewModel(AppComponent.getMessageRepository(singletonComponent).get());
            case 45:
                // FulfilmentOptions is new, and the brand and balance use cases each build their
                // own repositories.
                return (T) new com.minenex.client.brand2.BrandListViewModel(ApplicationComponent2.provideBrandUseCase(component), new FulfilmentOptions(),
                        ApplicationComponent2.provideBalanceUseCase(component));
            case 46:
                // All six tbird use cases read the TbirdRepository getter. Alongside them come a
                // balance use case, a TransactionRepository2, a ConsentItemMapper and
                // TbirdTracking.
                return (T) new com.minenex.client.tbird.TbirdViewModel(ApplicationComponent2.providePartnerUseCase(component),
                        ApplicationComponent2.provideLinkAccountUseCase(component), ApplicationComponent2.provideVerify2faUseCase(component),
                        ApplicationComponent2.provideLegalCopyUseCase(component), ApplicationComponent2.provideRedeemUrlUseCase(component),
                        ApplicationComponent2.providePostRedeemDataUseCase(component), ApplicationComponent2.provideBalanceUseCase(component),
                        ApplicationComponent2.provideTransactionSource(component), ApplicationComponent2.provideConsentItemMapper(component),
                        ApplicationComponent2.provideTbirdTracking(component));
            case 47:
                return (T) new com.minenex.client.transaction.presentation.TransactionViewModelDigitalReceipts(ApplicationComponent2.provideDigitalReceiptsUseCase(component));
            case 48:
                // The Context is passed last, after all use cases are built, and
                // TransactionAnalytics is new.
                return (T) new com.minenex.client.transaction.presentation.TransactionViewModel(ApplicationComponent2.provideTransactionSource(component),
                        ApplicationComponent2.provideOfferUseCase(component), ApplicationComponent2.provideCustomerUseCase(component),
                        ApplicationComponent2.provideNectarPricesSavingsUseCase(component), new TransactionAnalytics(),
                        ApplicationComponent2.provideBalanceUseCase(component),
                        (Context) AppComponent.getContext(singletonComponent).get());
            case 49:
                // ChallengeGroup is new per build.
                return (T) new com.minenex.client.campaignui.VoucherConfirmViewModel(ApplicationComponent2.provideVoucherConfirmUseCase(component), new ChallengeGroup());
            case 50:
                return (T) new com.minenex.client.reward3.VoucherListViewModel(ApplicationComponent2.provideVoucherUseCase(component));
            case 51:
                // Gets the saved state handle and the AuthIntentFactory from
                // provideAuthIntentFactory.
                return (T) new com.minenex.client.webauthn2.WebAuthnViewModel(ApplicationComponent2.provideModule(component),
                        ApplicationComponent2.provideAuthIntentFactory(component));
            case 52:
                // A new CredentialsModelFactory is made on every get() and is not kept after
                // create is given the CredentialsViewModel class.
                return (T) createCredentialsModelFactory(singletonComponent).create(CredentialsViewModel.class);
            case 53:
                // Calls the private builder, which this nested class can reach.
                return (T) component.createPersonalisedRedemptionsViewModel();
            // An index outside 0 to 53 is not caught when the provider is constructed. It fails
            // here, on the first get(), with the bad index as the error value.
            default: throw new AssertionError(index);
          }
        }
    }

    private static final class Constants {

        public static final int INDEX = 0;
    }
}
