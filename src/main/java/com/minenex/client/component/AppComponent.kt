/*
 * Builds and hands out the app's shared objects by hand. Each numbered branch in SwitchingProvider
 * makes one binding, and each field ending in Provider wraps one branch in DoubleCheck, so the
 * object is made on the first get() and reused after that. A request goes from a field or helper
 * into its branch, and that branch calls get() on the providers it needs, so one get() can build a
 * whole chain: analyticsTrackerProvider, for example, builds branches 1, 2, 3, 4 and 5. Helper
 * functions wrap those cached objects in new lightweight ones and serve the branches, the
 * overrides that fill NectarApplication and make push objects, and the companion's static reads.
 * No field initializer calls get(), so all building happens after construction.
 */
package com.minenex.client.component

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.tracking2.AnalyticsTrackerImpl
import com.minenex.client.tracking2.ConsentManager
import com.minenex.client.tracking2.ConsentTracker
import com.minenex.client.tracking2.ConsentTrackerImpl
import com.minenex.client.tracking2.OneTrustConsentManager
import com.minenex.client.tracking2.UserAgentProvider
import com.minenex.client.analytics2.AppsFlyerTracker
import com.minenex.client.analytics2.FirebaseTracker
import com.minenex.client.analytics2.TeavaroTracker
import com.minenex.client.api.ApiServiceImpl
import com.minenex.client.api.AuthTokenStore
import com.minenex.client.api.HeaderInterceptor
import com.minenex.client.bindings.BindingsModule
import com.minenex.client.confetti.ConfettiHelper
import com.minenex.client.config.ConfigModule
import com.minenex.client.images.ImageModule
import com.minenex.client.locale.LocaleModule
import com.minenex.client.logging.LoggingModule
import com.minenex.client.meta.Meta
import com.minenex.client.misc.Placeholder
import com.minenex.client.misc2.EmptyHolder
import com.minenex.client.navigation.NavigationModule
import com.minenex.client.placeholder2.Unused
import com.minenex.client.pod.PlaceholderPod
import com.minenex.client.resources.ResourceModule
import com.minenex.client.scheduling.SchedulerModule
import com.minenex.client.storage.StorageModule
import com.minenex.client.ui.SdkUiHelper
import com.minenex.client.utility.UtilityModule
import com.minenex.client.audio.DateParser
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.audio.HomePodInvalidator
import com.minenex.client.audio.NetworkChecker
import com.minenex.client.audio.ResourceProvider
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import com.minenex.client.callback2.StringCallback
import com.minenex.client.captcha.PlayRecaptchaClient
import com.minenex.client.captcha.RecaptchaClient
import com.minenex.client.common.CommonUtils
import com.minenex.client.ui.ColorDefault
import com.minenex.client.countries.NectarImageLoader
import com.minenex.client.countries.SnackbarHelper
import com.minenex.client.crypto.CustomerCrypto
import androidx.room.Room
import com.minenex.client.di.ApplicationProvider
import com.minenex.client.di.ContextModule
import com.minenex.client.di.ContextProvider
import com.minenex.client.eligibility.Eligibility
import com.minenex.client.eligibility.EligibilityTask
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.flags.FeatureFlags
import com.minenex.client.http.HttpClient
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import com.minenex.client.keys.KeyProvider
import com.minenex.client.keys.KeyRotator
import com.minenex.client.keys.KeyStoreHelper
import com.minenex.client.mapping.ReceiptMapper
import com.minenex.client.mapping.Stub
import com.minenex.client.marketingcloud.MarketingCloudPushHandler
import com.minenex.client.marketingcloud.PushSdkController
import com.minenex.client.pushmessage.MessageViewModel
import com.minenex.client.navigation.ActivityNavigator
import com.minenex.client.navigation.Navigator
import com.minenex.client.network.ApiService
import com.minenex.client.errors.VersionStore
import com.minenex.client.push.RemoteConfigTokenSource
import com.minenex.client.pushnotification.GetSubscriberIdUseCase
import com.minenex.client.pushnotification.PushMessageHandler
import com.minenex.client.pushnotification.PushMessageReporter
import com.minenex.client.pushnotification.PushTokenCallbacks
import com.minenex.client.pushnotification.SendPushTokenUseCase
import com.minenex.client.mapper2.RewardDetailMapper
import com.minenex.client.theme.ColorResolver
import com.minenex.client.theme.ThemeColorResolver
import com.minenex.client.theme2.ThemeAnalytics
import com.minenex.client.usecase.ConnectivityChecker
import com.minenex.client.usecase.FeatureFlagsUseCase

import com.minenex.client.alnolia.analytics.Analytics
import com.minenex.client.alnolia.analytics.NectarAnalytics
import com.minenex.client.alnolia.analytics.NectarCookieConsent
import com.minenex.client.alnolia.analytics.UserAgent
import com.minenex.client.alnolia.analytics.data.repository.TrackingRepository
import com.minenex.client.alnolia.analytics.data.repository.api.OfferEventApi
import com.minenex.client.alnolia.analytics.data.repository.api.TrackingConsentApi
import com.minenex.client.alnolia.analytics.data.repository.database.OfferEventDao
import com.minenex.client.alnolia.analytics.data.repository.database.OfferEventDatabase
import com.minenex.client.alnolia.common.data.repository.CommonRepository
import com.minenex.client.alnolia.common.data.repository.api.CommonApi
import com.minenex.client.alnolia.common.data.repository.database.DocumentDao
import com.minenex.client.alnolia.common.data.repository.database.DocumentDatabase
import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs
import com.minenex.client.alnolia.event.data.repository.api.EventApi
import com.minenex.client.alnolia.homepods.data.repository.api.HomePodsApi
import com.minenex.client.alnolia.homepods.data.repository.database.GenericPodsDatabase
import com.minenex.client.alnolia.homepods.data.repository.database.model.dao.GenericPodDao
import com.minenex.client.alnolia.main.NectarApplication

import java.security.SecureRandom
import java.util.Calendar
import java.util.concurrent.TimeUnit

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.browser.BrowserMatcher
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher

import alnolia.client.minenex.com.account.data.repository.api.AccountApi
import alnolia.client.minenex.com.auth.data.repository.api.HotelsApi
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.balance.data.repository.api.BalanceApi
import alnolia.client.minenex.com.balance.data.repository.database.BalanceDao
import alnolia.client.minenex.com.balance.data.repository.database.BalanceDatabase
import alnolia.client.minenex.com.bonus.data.repository.api.BonusApi
import alnolia.client.minenex.com.bonus.data.repository.api.OverlayApi
import alnolia.client.minenex.com.brand.data.repository.api.BrandApi
import alnolia.client.minenex.com.brand.data.repository.database.BrandDao
import alnolia.client.minenex.com.brand.data.repository.database.BrandDatabase
import alnolia.client.minenex.com.campaign.data.repository.api.DocumentsApi
import alnolia.client.minenex.com.campaign.data.repository.api.MarketingEventApi
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.customer.data.repository.database.CustomerDao
import alnolia.client.minenex.com.customer.data.repository.database.CustomerDatabase
import alnolia.client.minenex.com.offer.data.repository.api.OfferApi
import alnolia.client.minenex.com.offer.data.repository.database.OfferDao
import alnolia.client.minenex.com.offer.data.repository.database.OfferDatabase
import alnolia.client.minenex.com.pushnotification.data.repository.PushNotificationRepository
import alnolia.client.minenex.com.pushnotification.data.repository.api.PushNotificationApi
import alnolia.client.minenex.com.pushnotification.data.repository.preferences.Prefs
import alnolia.client.minenex.com.rateapp.data.repository.RateAppRepository
import alnolia.client.minenex.com.rateapp.data.repository.preferences.RatePrefs
import alnolia.client.minenex.com.registration.data.repository.api.NewRegistrationApi
import alnolia.client.minenex.com.reward.data.repository.api.RewardApi
import alnolia.client.minenex.com.reward.data.repository.database.RewardDao
import alnolia.client.minenex.com.reward.data.repository.database.RewardDatabase
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository
import alnolia.client.minenex.com.tbird.data.repository.api.TbirdApi
import alnolia.client.minenex.com.tbird.data.repository.mapper.TbirdResponseMapper
import alnolia.client.minenex.com.transaction.data.repository.TransactionRepository
import alnolia.client.minenex.com.transaction.data.repository.api.TransactionApi
import alnolia.client.minenex.com.transaction.data.repository.database.TransactionDao
import alnolia.client.minenex.com.transaction.data.repository.database.TransactionDatabase
import alnolia.client.minenex.com.transaction.data.repository.database.mapper.NpTransactionEntityMapper
import alnolia.client.minenex.com.transaction.data.repository.database.mapper.TransactionEntityMapper
import alnolia.client.minenex.com.transaction.data.repository.preferences.TransactionPrefs
import alnolia.client.minenex.com.wallet.data.api.WalletApi
import alnolia.client.minenex.com.yournectarprices.data.repository.api.NectarPricesApi

/**
 * Several parameters share a type. commonModule, uiModule, eventModule and walletModule are all
 * SdkUiHelper. bonusModule, pushNotificationModule, registrationModule and sessionModule are
 * BindingsModule. accountModule and securityModule are ConfettiHelper, nectarPricesModule and
 * campaignModule are CommonUtils, and appModule and analyticsModule are StorageModule. Swapping two
 * of the same type in a positional call still compiles, so pass them by name. Each field ending in
 * Provider yields one cached instance for the life of this component. The helper functions build a
 * new object on each call, though the cached objects they take are shared.
 */
internal class AppComponent(
    internal val accountModule: ConfettiHelper,
    internal val trackingModule: PlaceholderPod,
    internal val appModule: StorageModule,
    internal val contextModule: ContextModule,
    internal val authConfig: LoggingModule,
    internal val balanceModule: Placeholder,
    internal val bonusModule: BindingsModule,
    internal val brandModule: Unused,
    internal val commonModule: SdkUiHelper,
    internal val uiModule: SdkUiHelper,
    internal val networkModule: ImageModule,
    internal val customerModule: NavigationModule,
    internal val documentModule: Meta,
    internal val eventModule: SdkUiHelper,
    internal val homePodsModule: ConfigModule,
    internal val nectarPricesModule: CommonUtils,
    internal val offerModule: EmptyHolder,
    internal val pushNotificationModule: BindingsModule,
    internal val rateAppModule: ResourceModule,
    internal val registrationModule: BindingsModule,
    internal val rewardModule: SchedulerModule,
    internal val securityModule: ConfettiHelper,
    internal val sessionModule: BindingsModule,
    internal val tbirdModule: LocaleModule,
    internal val campaignModule: CommonUtils,
    internal val analyticsModule: StorageModule,
    internal val transactionModule: UtilityModule,
    internal val walletModule: SdkUiHelper,
) : ServiceComponentBase() {

    /**
     * A named reference to this component, so retainedComponentBuilder() can give the very same
     * instance, with all its cached providers, to the child builder.
     */
    private val singletonComponent = this

    /**
     * Each field wraps one SwitchingProvider branch in DoubleCheck, which runs the branch on the
     * first get() and returns that same object on every later get(). Ids do not follow the order
     * of declaration, so find a branch by its number: firebaseTrackerProvider, declared fourth, is
     * branch 2. Every id from 0 to 80 has exactly one field. Because building waits for get(), a
     * field may name a provider declared below it. No initializer may call get(), or it would
     * reach a field that has not been assigned yet.
     */
    @JvmField internal val sharedPreferencesProvider: Provider<SharedPreferences> =
        DoubleCheck.provider(SwitchingProvider(this, 0))
    @JvmField internal val firebaseAnalyticsProvider: Provider<FirebaseAnalytics> =
        DoubleCheck.provider(SwitchingProvider(this, 3))
    /**
     * Branch 4 resolves this once. Branches 2, 5, 14 and 64 all receive this single instance, so
     * every cached tracker and the push handler hold the same consent manager.
     */
    @JvmField internal val consentManagerProvider: Provider<ConsentManager> =
        DoubleCheck.provider(SwitchingProvider(this, 4))
    @JvmField internal val firebaseTrackerProvider: Provider<FirebaseTracker> =
        DoubleCheck.provider(SwitchingProvider(this, 2))
    @JvmField internal val appsFlyerTrackerProvider: Provider<AppsFlyerTracker> =
        DoubleCheck.provider(SwitchingProvider(this, 5))
    /**
     * Branch 1 pulls firebaseTrackerProvider and appsFlyerTrackerProvider, which in turn pull
     * branches 3 and 4, so the first get() here builds five cached objects: 1, 2, 3, 4 and 5.
     */
    @JvmField internal val analyticsTrackerProvider: Provider<AnalyticsTracker> =
        DoubleCheck.provider(SwitchingProvider(this, 1))
    /**
     * Branch 6 yields the Application itself, typed as Context. Several helpers and branches 53,
     * 64, 74 and 75 use it.
     */
    @JvmField internal val contextProvider: Provider<Context> =
        DoubleCheck.provider(SwitchingProvider(this, 6))
    /**
     * Branch 10 opens the Room database, and branch 9 reads its DAO, so asking for the DAO first
     * also opens the database.
     */
    @JvmField internal val customerDatabaseProvider: Provider<CustomerDatabase> =
        DoubleCheck.provider(SwitchingProvider(this, 10))
    /**
     * Private, and read only by customerLocalRepository(). Every AuthTokenStore and
     * PushNotificationRepository reaches the customer table through it.
     */
    private val customerDaoProvider: Provider<CustomerDao> =
        DoubleCheck.provider(SwitchingProvider(this, 9))
    @JvmField internal val securityPersistedStorageProvider: Provider<SecurityPersistedStorage> =
        DoubleCheck.provider(SwitchingProvider(this, 12))
    /**
     * SecurityUseCase (branch 11) needs SecurityPersistedStorage (branch 12), which needs the
     * preference store from branch 0, so the first get() here builds all three.
     */
    @JvmField internal val securityUseCaseProvider: Provider<SecurityUseCase> =
        DoubleCheck.provider(SwitchingProvider(this, 11))
    @JvmField internal val httpClientProvider: Provider<HttpClient> =
        DoubleCheck.provider(SwitchingProvider(this, 13))
    /**
     * Branch 8. Every API branch calls get() here and then create() on the result. The first API
     * request of any kind therefore builds the ApiServiceImpl, and with it the customer database,
     * the SecurityUseCase and the HTTP client.
     */
    @JvmField internal val apiServiceProvider: Provider<ApiService> =
        DoubleCheck.provider(SwitchingProvider(this, 8))
    /**
     * Private. It is read by commonRepository(), connectivityChecker() and inject(), and each of
     * them wraps it in a new CommonRepository.
     */
    private val commonApiProvider: Provider<CommonApi> =
        DoubleCheck.provider(SwitchingProvider(this, 7))
    /**
     * One MessageViewModel per component. Every PushMessageReporter made by the helpers or by
     * pushMessageHandler() receives this same object.
     */
    @JvmField internal val messageViewModelProvider: Provider<MessageViewModel> =
        DoubleCheck.provider(SwitchingProvider(this, 15))
    /**
     * Branch 17 returns a FeatureFlagsUseCase under this FeatureFlags type. It is built once, so
     * the CommonRepository made for it lives as long as the component.
     */
    @JvmField internal val featureFlagsProvider: Provider<FeatureFlags> =
        DoubleCheck.provider(SwitchingProvider(this, 17))
    /**
     * Branch 16 resolves featureFlagsProvider before it builds the ActivityNavigator, so the first
     * navigation request also builds CommonApi and the ApiService.
     */
    @JvmField internal val navigatorProvider: Provider<Navigator> =
        DoubleCheck.provider(SwitchingProvider(this, 16))
    /**
     * This provider and pushPrefsProvider are private and feed only pushNotificationRepository().
     * Each new repository shares this cached API and those cached Prefs.
     */
    private val pushNotificationApiProvider: Provider<PushNotificationApi> =
        DoubleCheck.provider(SwitchingProvider(this, 18))
    private val pushPrefsProvider: Provider<Prefs> =
        DoubleCheck.provider(SwitchingProvider(this, 19))
    /**
     * Branch 14 builds a MarketingCloudPushHandler under the PushSdkController type. Its chain
     * reaches the network stack, the customer database, the navigator and the feature flags.
     */
    @JvmField internal val pushSdkControllerProvider: Provider<PushSdkController> =
        DoubleCheck.provider(SwitchingProvider(this, 14))
    @JvmField internal val clipboardManagerProvider: Provider<ClipboardManager> =
        DoubleCheck.provider(SwitchingProvider(this, 20))
    /**
     * Branch 21 returns a RemoteConfigTokenSource over the default FirebaseRemoteConfig instance,
     * typed here as StringCallback.
     */
    @JvmField internal val stringCallbackProvider: Provider<StringCallback> =
        DoubleCheck.provider(SwitchingProvider(this, 21))
    @JvmField internal val snackbarHelperProvider: Provider<SnackbarHelper> =
        DoubleCheck.provider(SwitchingProvider(this, 22))
    @JvmField internal val brandApiProvider: Provider<BrandApi> =
        DoubleCheck.provider(SwitchingProvider(this, 23))
    @JvmField internal val brandDatabaseProvider: Provider<BrandDatabase> =
        DoubleCheck.provider(SwitchingProvider(this, 25))
    /**
     * brandDaoProvider (branch 24) opens brandDatabaseProvider (branch 25) on first use. The same
     * DAO-over-database pairing holds for balance, transaction, offer, document, reward, offer
     * event and generic pods.
     */
    @JvmField internal val brandDaoProvider: Provider<BrandDao> =
        DoubleCheck.provider(SwitchingProvider(this, 24))
    @JvmField internal val customerApiProvider: Provider<CustomerApi> =
        DoubleCheck.provider(SwitchingProvider(this, 26))
    @JvmField internal val accountApiProvider: Provider<AccountApi> =
        DoubleCheck.provider(SwitchingProvider(this, 27))
    /**
     * Fully qualified because three different types named Prefs appear in this file: the imported
     * push Prefs, this account Prefs and the analytics Prefs behind analyticsPrefs(). Each of them
     * wraps the one store from branch 0.
     */
    @JvmField internal val accountPrefsProvider:
        Provider<alnolia.client.minenex.com.account.data.repository.preferences.Prefs> =
        DoubleCheck.provider(SwitchingProvider(this, 28))
    @JvmField internal val anonymousCustomerApiProvider: Provider<AnonymousCustomerApi> =
        DoubleCheck.provider(SwitchingProvider(this, 29))
    @JvmField internal val ratePrefsProvider: Provider<RatePrefs> =
        DoubleCheck.provider(SwitchingProvider(this, 31))
    /**
     * RateAppRepository (branch 30) combines ratePrefsProvider (branch 31) with
     * customerApiProvider (branch 26), so it shares the customer API object with other consumers.
     */
    @JvmField internal val rateAppRepositoryProvider: Provider<RateAppRepository> =
        DoubleCheck.provider(SwitchingProvider(this, 30))
    @JvmField internal val bonusApiProvider: Provider<BonusApi> =
        DoubleCheck.provider(SwitchingProvider(this, 32))
    @JvmField internal val marketingEventApiProvider: Provider<MarketingEventApi> =
        DoubleCheck.provider(SwitchingProvider(this, 33))
    @JvmField internal val homePodInvalidatorProvider: Provider<HomePodInvalidator> =
        DoubleCheck.provider(SwitchingProvider(this, 34))
    @JvmField internal val walletApiProvider: Provider<WalletApi> =
        DoubleCheck.provider(SwitchingProvider(this, 35))
    @JvmField internal val balanceApiProvider: Provider<BalanceApi> =
        DoubleCheck.provider(SwitchingProvider(this, 36))
    @JvmField internal val balanceDatabaseProvider: Provider<BalanceDatabase> =
        DoubleCheck.provider(SwitchingProvider(this, 38))
    @JvmField internal val balanceDaoProvider: Provider<BalanceDao> =
        DoubleCheck.provider(SwitchingProvider(this, 37))
    @JvmField internal val sessionApiProvider: Provider<SessionApi> =
        DoubleCheck.provider(SwitchingProvider(this, 39))
    @JvmField internal val newRegistrationApiProvider: Provider<NewRegistrationApi> =
        DoubleCheck.provider(SwitchingProvider(this, 40))
    @JvmField internal val transactionApiProvider: Provider<TransactionApi> =
        DoubleCheck.provider(SwitchingProvider(this, 42))
    @JvmField internal val transactionDatabaseProvider: Provider<TransactionDatabase> =
        DoubleCheck.provider(SwitchingProvider(this, 44))
    @JvmField internal val transactionDaoProvider: Provider<TransactionDao> =
        DoubleCheck.provider(SwitchingProvider(this, 43))
    /**
     * Branch 41 builds the repository from the cached API and DAO, plus new mappers and a new
     * TransactionPrefs. Those new parts then live as long as the cached repository.
     */
    @JvmField internal val transactionRepositoryProvider: Provider<TransactionRepository> =
        DoubleCheck.provider(SwitchingProvider(this, 41))
    @JvmField internal val offerApiProvider: Provider<OfferApi> =
        DoubleCheck.provider(SwitchingProvider(this, 45))
    @JvmField internal val offerDatabaseProvider: Provider<OfferDatabase> =
        DoubleCheck.provider(SwitchingProvider(this, 47))
    @JvmField internal val offerDaoProvider: Provider<OfferDao> =
        DoubleCheck.provider(SwitchingProvider(this, 46))
    @JvmField internal val documentDatabaseProvider: Provider<DocumentDatabase> =
        DoubleCheck.provider(SwitchingProvider(this, 49))
    @JvmField internal val documentDaoProvider: Provider<DocumentDao> =
        DoubleCheck.provider(SwitchingProvider(this, 48))
    @JvmField internal val rewardApiProvider: Provider<RewardApi> =
        DoubleCheck.provider(SwitchingProvider(this, 50))
    @JvmField internal val rewardDatabaseProvider: Provider<RewardDatabase> =
        DoubleCheck.provider(SwitchingProvider(this, 52))
    @JvmField internal val rewardDaoProvider: Provider<RewardDao> =
        DoubleCheck.provider(SwitchingProvider(this, 51))
    /**
     * Branch 53 takes these Resources from the Application returned by contextProvider.
     * resourceProvider() wraps them anew on each call.
     */
    @JvmField internal val resourcesProvider: Provider<Resources> =
        DoubleCheck.provider(SwitchingProvider(this, 53))
    @JvmField internal val offerEventApiProvider: Provider<OfferEventApi> =
        DoubleCheck.provider(SwitchingProvider(this, 54))
    @JvmField internal val offerEventDatabaseProvider: Provider<OfferEventDatabase> =
        DoubleCheck.provider(SwitchingProvider(this, 56))
    @JvmField internal val offerEventDaoProvider: Provider<OfferEventDao> =
        DoubleCheck.provider(SwitchingProvider(this, 55))
    /**
     * Branch 57 returns the RewardDetailMapper object itself rather than constructing one.
     */
    @JvmField internal val rewardDetailMapperProvider: Provider<RewardDetailMapper> =
        DoubleCheck.provider(SwitchingProvider(this, 57))
    @JvmField internal val nectarPricesApiProvider: Provider<NectarPricesApi> =
        DoubleCheck.provider(SwitchingProvider(this, 58))
    /**
     * Branch 59 is the only API built with getHotelsBaseUrl() instead of getBaseUrl().
     */
    @JvmField internal val hotelsApiProvider: Provider<HotelsApi> =
        DoubleCheck.provider(SwitchingProvider(this, 59))
    @JvmField internal val homePodsApiProvider: Provider<HomePodsApi> =
        DoubleCheck.provider(SwitchingProvider(this, 60))
    @JvmField internal val genericPodsDatabaseProvider: Provider<GenericPodsDatabase> =
        DoubleCheck.provider(SwitchingProvider(this, 61))
    @JvmField internal val genericPodDaoProvider: Provider<GenericPodDao> =
        DoubleCheck.provider(SwitchingProvider(this, 62))
    @JvmField internal val trackingConsentApiProvider: Provider<TrackingConsentApi> =
        DoubleCheck.provider(SwitchingProvider(this, 66))
    /**
     * The tracking chain runs from branch 64 to 65 to 66 to 8. The tracker needs this repository,
     * the repository needs the consent API, and that API comes from the shared ApiService.
     */
    @JvmField internal val trackingRepositoryProvider: Provider<TrackingRepository> =
        DoubleCheck.provider(SwitchingProvider(this, 65))
    @JvmField internal val teavaroTrackerProvider: Provider<TeavaroTracker> =
        DoubleCheck.provider(SwitchingProvider(this, 64))
    /**
     * The older screens' Analytics (TrackingActivity, TrackingFragment): NectarAnalytics over its own trackers,
     * as AnalyticsModule provides them, made on first use.
     */
    @JvmField internal val analyticsProvider: Provider<Analytics> = DoubleCheck.provider(Provider {
        // Takes the Application straight from contextModule rather than from contextProvider. It
        // also builds a NectarCookieConsent of its own instead of using consentManagerProvider.
        val application = ApplicationProvider.provideApplication(contextModule)
        val consent = NectarCookieConsent(application)
        // The same FirebaseAnalytics object that branches 2 and 5 receive, shared through the
        // cached provider.
        val firebaseAnalytics = firebaseAnalyticsProvider.get()
        // The three trackers made here are new objects, separate from the cached ones in branches
        // 2, 5 and 64. They share only FirebaseAnalytics, the cached TrackingRepository and the
        // one preference store, which they reach through two separate analyticsPrefs() wrappers.
        NectarAnalytics(
            com.minenex.client.alnolia.analytics.tracker.FirebaseTracker(analyticsPrefs(), firebaseAnalytics, consent),
            com.minenex.client.alnolia.analytics.tracker.AppsFlyerTracker(application, firebaseAnalytics, consent),
            com.minenex.client.alnolia.analytics.tracker.TeavaroTracker(consent, analyticsPrefs(), trackingRepositoryProvider.get(), UserAgent(application))
        )
    })
    /**
     * Branch 63 pairs the cached FirebaseTracker with the cached TeavaroTracker, so it shares
     * trackers with analyticsTrackerProvider and with branch 64.
     */
    @JvmField internal val consentTrackerProvider: Provider<ConsentTracker> =
        DoubleCheck.provider(SwitchingProvider(this, 63))
    @JvmField internal val documentsApiProvider: Provider<DocumentsApi> =
        DoubleCheck.provider(SwitchingProvider(this, 67))
    @JvmField internal val imageLoaderProvider: Provider<NectarImageLoader> =
        DoubleCheck.provider(SwitchingProvider(this, 68))
    @JvmField internal val eventApiProvider: Provider<EventApi> =
        DoubleCheck.provider(SwitchingProvider(this, 69))
    @JvmField internal val overlayApiProvider: Provider<OverlayApi> =
        DoubleCheck.provider(SwitchingProvider(this, 70))
    @JvmField internal val colorResolverProvider: Provider<ColorResolver> =
        DoubleCheck.provider(SwitchingProvider(this, 71))
    @JvmField internal val colorDefaultProvider: Provider<ColorDefault> =
        DoubleCheck.provider(SwitchingProvider(this, 72))
    /**
     * Branch 73 calls Calendar.getInstance() once. Every consumer then gets that same mutable
     * Calendar, set to the moment of the first get() unless a consumer changes it.
     */
    @JvmField internal val calendarProvider: Provider<Calendar> =
        DoubleCheck.provider(SwitchingProvider(this, 73))
    /**
     * Branch 74 serves an EligibilityTask under the Eligibility type. Branch 75 serves a
     * PlayRecaptchaClient as RecaptchaClient in the same way, and both are built from the cached
     * Application.
     */
    @JvmField internal val eligibilityProvider: Provider<Eligibility> =
        DoubleCheck.provider(SwitchingProvider(this, 74))
    @JvmField internal val recaptchaClientProvider: Provider<RecaptchaClient> =
        DoubleCheck.provider(SwitchingProvider(this, 75))
    /**
     * One SecureRandom per component, shared by every consumer that asks this provider.
     */
    @JvmField internal val secureRandomProvider: Provider<SecureRandom> =
        DoubleCheck.provider(SwitchingProvider(this, 76))
    @JvmField internal val tbirdApiProvider: Provider<TbirdApi> =
        DoubleCheck.provider(SwitchingProvider(this, 78))
    /**
     * Branch 77 needs tbirdApiProvider (branch 78) and a TbirdResponseMapper from
     * tbirdResponseMapper(). That mapper is made once, inside the cached repository.
     */
    @JvmField internal val tbirdRepositoryProvider: Provider<TbirdRepository> =
        DoubleCheck.provider(SwitchingProvider(this, 77))
    @JvmField internal val appAuthConfigurationProvider: Provider<AppAuthConfiguration> =
        DoubleCheck.provider(SwitchingProvider(this, 79))
    /**
     * Branch 80 reads appAuthConfigurationProvider (branch 79), so both exist once and the service
     * is built with that browser allow list.
     */
    @JvmField internal val authorizationServiceProvider: Provider<AuthorizationService> =
        DoubleCheck.provider(SwitchingProvider(this, 80))

    /**
     * Builds a new AuthTokenStore on each call, with its own CustomerLocalRepository. Only the
     * customer DAO and the SecurityUseCase underneath are shared. Branch 8 calls this once, when
     * the ApiService is first built.
     */
    fun authTokenStore(): AuthTokenStore =
        AuthTokenStore(customerLocalRepository(), securityUseCaseProvider.get())

    /**
     * A new AppPrefs wrapper on each call over the single store from branch 0, so any two wrappers
     * see the same data.
     */
    fun appPrefs(): AppPrefs = AppPrefs(sharedPreferencesProvider.get())

    /**
     * Branch 14 uses this. pushMessageHandler() builds the same pair inline, so both reporters
     * share the cached tracker and MessageViewModel.
     */
    internal fun pushMessageReporter(): PushMessageReporter =
        PushMessageReporter(analyticsTrackerProvider.get(), messageViewModelProvider.get())

    /**
     * A new wrapper on each call around the one cached Resources object. ThemeColorResolver
     * (branch 71) keeps the one it receives for the component's life.
     */
    internal fun resourceProvider(): ResourceProvider = ResourceProvider(resourcesProvider.get())

    /**
     * Builds AppPrefs inline, which gives the same result as appPrefs(). The first call resolves
     * commonApiProvider (branch 7) and therefore the whole ApiService chain of branch 8.
     */
    fun commonRepository(): CommonRepository =
        CommonRepository(AppPrefs(sharedPreferencesProvider.get()), commonApiProvider.get())

    /**
     * A new EnvironmentConfig on each call over the cached preference store. Each API branch calls
     * getBaseUrl() once, when it first builds, and keeps the resulting API object. A URL stored
     * after, say, BrandApi is built therefore does not reach the cached BrandApi.
     */
    fun environmentConfig(): EnvironmentConfig = EnvironmentConfig(sharedPreferencesProvider.get())

    /**
     * The interceptor gets contextProvider's Application, a NetworkChecker whose context comes
     * straight from contextModule, and its own AuthTokenStore. Branch 8 thus ends up with two
     * AuthTokenStore objects, one passed directly and one inside this interceptor, both over the
     * same DAO and SecurityUseCase.
     */
    internal fun headerInterceptor(): HeaderInterceptor =
        HeaderInterceptor(
            contextProvider.get(),
            NetworkChecker(ContextProvider.provideContext(contextModule)),
            AuthTokenStore(customerLocalRepository(), securityUseCaseProvider.get())
        )

    /**
     * Fully qualified to tell it apart from the push and account Prefs. It is new on each call but
     * wraps the same store from branch 0.
     */
    internal fun analyticsPrefs(): com.minenex.client.alnolia.analytics.data.repository.prefs.Prefs =
        com.minenex.client.alnolia.analytics.data.repository.prefs.Prefs(sharedPreferencesProvider.get())

    /**
     * The same construction that inject() assigns to settingsTracking: the cached Application and
     * the cached AnalyticsTracker in a new wrapper.
     */
    internal fun themeAnalytics(): ThemeAnalytics =
        ThemeAnalytics(contextProvider.get(), analyticsTrackerProvider.get())

    /**
     * The same construction that inject() assigns to settingsUseCase and that branch 71 hands to
     * ThemeColorResolver. Each call makes a new CommonRepository and a new CommonUtils over the
     * cached CommonApi.
     */
    fun connectivityChecker(): ConnectivityChecker =
        ConnectivityChecker(
            CommonRepository(AppPrefs(sharedPreferencesProvider.get()), commonApiProvider.get()),
            CommonUtils(),
            contextProvider.get()
        )

    /**
     * Only branch 11 calls this, so the cached SecurityUseCase keeps the one KeyProvider made
     * there.
     */
    internal fun keyProvider(): KeyProvider = KeyProvider(contextProvider.get())

    /**
     * Branch 77 calls this once. The DateParser and ResourceProvider made here then live inside
     * the cached TbirdRepository.
     */
    internal fun tbirdResponseMapper(): TbirdResponseMapper =
        TbirdResponseMapper(contextProvider.get(), DateParser(), ResourceProvider(resourcesProvider.get()))

    /**
     * Called from branch 41, whose cached repository keeps the wrapper. The store beneath is
     * branch 0's.
     */
    internal fun transactionPrefs(): TransactionPrefs = TransactionPrefs(sharedPreferencesProvider.get())

    /**
     * Used by branch 64. The tracker inside analyticsProvider builds a UserAgent from the
     * Application instead.
     */
    internal fun userAgentProvider(): UserAgentProvider {
        val application = ApplicationProvider.provideApplication(contextModule)
        trackingModule.javaClass
        return UserAgentProvider(application)
    }

    /**
     * Both reads of securityUseCaseProvider return the same cached SecurityUseCase, so the
     * CustomerCrypto and the repository hold one instance. Each call makes a new repository and a
     * new crypto wrapper over the one customer DAO.
     */
    fun customerLocalRepository(): CustomerLocalRepository {
        val dao = customerDaoProvider.get()
        val securityUseCase = securityUseCaseProvider.get()
        customerModule.javaClass
        val crypto = CustomerCrypto(securityUseCase)
        val repositorySecurityUseCase = securityUseCaseProvider.get()
        return CustomerLocalRepository(dao, crypto, repositorySecurityUseCase)
    }

    /**
     * Each call builds a new repository and, through customerLocalRepository(), a new local
     * repository. The push API and the push Prefs come from their caches.
     */
    fun pushNotificationRepository(): PushNotificationRepository =
        PushNotificationRepository(pushNotificationApiProvider.get(), customerLocalRepository(), pushPrefsProvider.get())

    /**
     * Fills five fields of the application. Reading the analytics tracker builds branches 1 to 5.
     * Reading the push controller last builds branch 14, whose chain opens the customer database
     * and the ApiService. settingsTracking and settingsUseCase get new objects built the same way
     * as themeAnalytics() and connectivityChecker().
     */
    final override fun inject(application: NectarApplication) {
        application.prefs = VersionStore(sharedPreferencesProvider.get())
        application.analytics = analyticsTrackerProvider.get()
        application.settingsTracking = ThemeAnalytics(contextProvider.get(), analyticsTrackerProvider.get())
        application.settingsUseCase = ConnectivityChecker(
            CommonRepository(AppPrefs(sharedPreferencesProvider.get()), commonApiProvider.get()),
            CommonUtils(),
            contextProvider.get()
        )
        application.pushNotificationClient = pushSdkControllerProvider.get()
    }

    /**
     * pushNotificationRepository() is called twice, so the use case and its GetSubscriberIdUseCase
     * each hold their own repository. Both receive the one cached PushSdkController.
     */
    final override fun sendPushTokenUseCase(): SendPushTokenUseCase =
        SendPushTokenUseCase(
            pushNotificationRepository(),
            PushTokenCallbacks(),
            GetSubscriberIdUseCase(pushNotificationRepository(), pushSdkControllerProvider.get()),
            pushSdkControllerProvider.get()
        )

    /**
     * The same cached instance that inject() stores on the application as analytics.
     */
    final override fun analyticsTracker(): AnalyticsTracker = analyticsTrackerProvider.get()

    /**
     * Returns an empty set, so no value is contributed for this setting.
     */
    final override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Builds its PushMessageReporter inline, the same way as pushMessageReporter(). The handler
     * and the push controller from branch 14 therefore share one tracker and one MessageViewModel.
     */
    final override fun pushMessageHandler(): PushMessageHandler =
        PushMessageHandler(
            PushMessageReporter(analyticsTrackerProvider.get(), messageViewModelProvider.get()),
            pushSdkControllerProvider.get()
        )

    /**
     * The builder receives this component, so every child component built from it reads the same
     * cached providers.
     */
    final override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ApplicationModuleBuilder(singletonComponent)

    /**
     * Static reads for ApplicationComponent2: each returns the cached provider, or a new object from
     * the helper of the same meaning, of the component passed in.
     */
    companion object {
        @JvmStatic fun getAccountApi(component: AppComponent) = component.accountApiProvider
        @JvmStatic fun getAccountPrefs(component: AppComponent) = component.accountPrefsProvider
        // Despite the name, returns the ConsentManager provider from branch 4.
        @JvmStatic fun getAnalyticsConfig(component: AppComponent) = component.consentManagerProvider
        @JvmStatic fun getAnalyticsTracker(component: AppComponent) = component.analyticsTrackerProvider
        @JvmStatic fun getAnonymousCustomerApi(component: AppComponent) = component.anonymousCustomerApiProvider
        @JvmStatic fun getAppAuthConfiguration(component: AppComponent) = component.appAuthConfigurationProvider
        @JvmStatic fun getAuthorizationService(component: AppComponent) = component.authorizationServiceProvider
        @JvmStatic fun getBalanceApi(component: AppComponent) = component.balanceApiProvider
        @JvmStatic fun getBalanceDao(component: AppComponent) = component.balanceDaoProvider
        @JvmStatic fun getBonusApi(component: AppComponent) = component.bonusApiProvider
        @JvmStatic fun getBrandApi(component: AppComponent) = component.brandApiProvider
        @JvmStatic fun getBrandDao(component: AppComponent) = component.brandDaoProvider
        @JvmStatic fun getCalendar(component: AppComponent) = component.calendarProvider
        @JvmStatic fun getColorDefault(component: AppComponent) = component.colorDefaultProvider
        @JvmStatic fun getColorResolver(component: AppComponent) = component.colorResolverProvider
        @JvmStatic fun getConsentTracker(component: AppComponent) = component.consentTrackerProvider
        @JvmStatic fun getContext(component: AppComponent) = component.contextProvider
        @JvmStatic fun getCustomerApi(component: AppComponent) = component.customerApiProvider
        @JvmStatic fun getDocumentDao(component: AppComponent) = component.documentDaoProvider
        @JvmStatic fun getDocumentsApi(component: AppComponent) = component.documentsApiProvider
        @JvmStatic fun getEligibility(component: AppComponent) = component.eligibilityProvider
        @JvmStatic fun getEventApi(component: AppComponent) = component.eventApiProvider
        @JvmStatic fun getFeatureFlags(component: AppComponent) = component.featureFlagsProvider
        @JvmStatic fun getGenericPodDao(component: AppComponent) = component.genericPodDaoProvider
        @JvmStatic fun getGenericPodsDatabase(component: AppComponent) = component.genericPodsDatabaseProvider
        @JvmStatic fun getHomePodInvalidator(component: AppComponent) = component.homePodInvalidatorProvider
        @JvmStatic fun getHomePodsApi(component: AppComponent) = component.homePodsApiProvider
        @JvmStatic fun getHotelsApi(component: AppComponent) = component.hotelsApiProvider
        @JvmStatic fun getImageLoader(component: AppComponent) = component.imageLoaderProvider
        @JvmStatic fun getMarketingEventApi(component: AppComponent) = component.marketingEventApiProvider
        // Despite the name, returns the MessageViewModel provider from branch 15.
        @JvmStatic fun getMessageRepository(component: AppComponent) = component.messageViewModelProvider
        @JvmStatic fun getNectarPricesApi(component: AppComponent) = component.nectarPricesApiProvider
        @JvmStatic fun getOfferApi(component: AppComponent) = component.offerApiProvider
        @JvmStatic fun getOfferDao(component: AppComponent) = component.offerDaoProvider
        @JvmStatic fun getOfferEventApi(component: AppComponent) = component.offerEventApiProvider
        @JvmStatic fun getOfferEventDao(component: AppComponent) = component.offerEventDaoProvider
        @JvmStatic fun getOverlayApi(component: AppComponent) = component.overlayApiProvider
        @JvmStatic fun getRateAppRepository(component: AppComponent) = component.rateAppRepositoryProvider
        @JvmStatic fun getRecaptchaClient(component: AppComponent) = component.recaptchaClientProvider
        @JvmStatic fun getRegistrationApi(component: AppComponent) = component.newRegistrationApiProvider
        @JvmStatic fun getResources(component: AppComponent) = component.resourcesProvider
        @JvmStatic fun getRewardApi(component: AppComponent) = component.rewardApiProvider
        @JvmStatic fun getRewardDao(component: AppComponent) = component.rewardDaoProvider
        @JvmStatic fun getRewardDetailMapper(component: AppComponent) = component.rewardDetailMapperProvider
        @JvmStatic fun getSecureRandom(component: AppComponent) = component.secureRandomProvider
        @JvmStatic fun getSecurityUseCase(component: AppComponent) = component.securityUseCaseProvider
        @JvmStatic fun getSessionApi(component: AppComponent) = component.sessionApiProvider
        @JvmStatic fun getSharedPreferences(component: AppComponent) = component.sharedPreferencesProvider
        @JvmStatic fun getTbirdRepository(component: AppComponent) = component.tbirdRepositoryProvider
        @JvmStatic fun getTransactionRepository(component: AppComponent) = component.transactionRepositoryProvider
        @JvmStatic fun getWalletApi(component: AppComponent) = component.walletApiProvider
        // From here on the entries call helpers, so each call returns a new object rather than a
        // provider. getConfigRepository, for example, yields a new CommonRepository over the
        // cached CommonApi.
        @JvmStatic fun getConfigRepository(component: AppComponent) = component.commonRepository()
        @JvmStatic fun getCustomerLocalRepository(component: AppComponent) = component.customerLocalRepository()
        @JvmStatic fun getEnvironment(component: AppComponent) = component.environmentConfig()
        @JvmStatic fun getPushStorage(component: AppComponent) = component.pushNotificationRepository()
        // Despite the name, returns a new ConnectivityChecker, the same kind of object that
        // inject() sets as settingsUseCase.
        @JvmStatic fun getUserPreferences(component: AppComponent) = component.connectivityChecker()
        @JvmStatic fun getResourceProvider(component: AppComponent) = component.resourceProvider()
    }

    // Builds the binding selected by id; each instance is wrapped in a single-instance cache above.
    private class SwitchingProvider<T>(
        private val component: AppComponent,
        private val id: Int,
    ) : Provider<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // The cast to T is unchecked because of erasure. Each branch must return an object of
            // the type declared on the field that owns its id, or a ClassCastException appears
            // only where a caller uses the value.
            return when (id) {
                0 -> {
                    val appModule = component.appModule
                    // Reads the Application from contextModule directly, so this branch depends on
                    // no other provider and sits at the bottom of every preference chain.
                    val context: Context = ApplicationProvider.provideApplication(component.contextModule)
                    appModule.javaClass
                    // Branch 34 opens the same file name, and
                    // Android returns one SharedPreferences object per name within a process. So
                    // HomePodInvalidator works on the same store as every consumer of this
                    // provider.
                    val sharedPreferences = context.getSharedPreferences("piano123secret", Context.MODE_PRIVATE)
                    sharedPreferences as T
                }
                // AnalyticsTrackerImpl here and ConsentTrackerImpl in branch 63 hold the same
                // cached FirebaseTracker.
                1 -> {
                    val analyticsModule = component.analyticsModule
                    val firebaseTracker = component.firebaseTrackerProvider.get()
                    val appsFlyerTracker = component.appsFlyerTrackerProvider.get()
                    analyticsModule.javaClass
                    AnalyticsTrackerImpl(firebaseTracker, appsFlyerTracker) as T
                }
                2 -> {
                    val analyticsModule = component.analyticsModule
                    // analyticsPrefs() gives a new wrapper, but the store beneath it is branch
                    // 0's. The consent is the single instance from branch 4.
                    val prefs = component.analyticsPrefs()
                    val analytics = component.firebaseAnalyticsProvider.get()
                    val consent = component.consentManagerProvider.get()
                    analyticsModule.javaClass
                    FirebaseTracker(prefs, analytics, consent) as T
                }
                3 -> {
                    val analyticsModule = component.analyticsModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    analyticsModule.javaClass
                    // FirebaseAnalytics.getInstance returns one object per process, so caching it
                    // here stores the same object that the library hands out elsewhere.
                    val instance = FirebaseAnalytics.getInstance(application)
                    instance as T
                }
                4 -> {
                    val analyticsModule = component.analyticsModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    analyticsModule.javaClass
                    OneTrustConsentManager(application) as T
                }
                5 -> {
                    val analyticsModule = component.analyticsModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    val analytics = component.firebaseAnalyticsProvider.get()
                    val consent = component.consentManagerProvider.get()
                    analyticsModule.javaClass
                    // Receives the same FirebaseAnalytics and consent manager as FirebaseTracker
                    // in branch 2.
                    AppsFlyerTracker(application, analytics, consent) as T
                }
                6 -> {
                    val appModule = component.appModule
                    val application: Application = ApplicationProvider.provideApplication(component.contextModule)
                    appModule.javaClass
                    // The Application is returned as Context, so the objects cached with it hold
                    // the Application and never an Activity.
                    application as T
                }
                7 -> {
                    val commonModule = component.commonModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    commonModule.javaClass
                    // The base URL is read once here, and the cached CommonApi keeps it. Every API
                    // branch except 59 builds with this same pattern: forBaseUrl with
                    // getBaseUrl(), then create.
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(CommonApi::class.java) as T
                }
                // Resolution order: the environment config, then authTokenStore(), which opens the
                // customer database (branches 10 and 9) and builds the SecurityUseCase (branches
                // 12 and 11). Then come the HTTP client (branch 13) and headerInterceptor(), which
                // reuses the parts already cached.
                8 -> {
                    val networkModule = component.networkModule
                    val environmentConfig = component.environmentConfig()
                    val tokenStore = component.authTokenStore()
                    val httpClient = component.httpClientProvider.get()
                    val headerInterceptor = component.headerInterceptor()
                    networkModule.javaClass
                    ApiServiceImpl(tokenStore, headerInterceptor, httpClient, environmentConfig) as T
                }
                9 -> {
                    val customerModule = component.customerModule
                    val database = component.customerDatabaseProvider.get()
                    customerModule.javaClass
                    val dao = database.getDao()
                    // checkNotNullFromProvides throws a NullPointerException when the DAO getter
                    // returns null, so a null DAO fails here instead of reaching consumers.
                    Preconditions.checkNotNullFromProvides(dao)
                    dao as T
                }
                10 -> {
                    val customerModule = component.customerModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    customerModule.javaClass
                    // Creates the file CustomerDatabase in the app's database directory. No
                    // destructive fallback is set, so Room throws on open if the stored schema
                    // version has no migration path.
                    val builder = Room.databaseBuilder(
                        application,
                        CustomerDatabase::class.java,
                        "CustomerDatabase"
                    )
                    // Turns off Room's check that throws when a query runs on the main thread.
                    // Every Room branch in this file does the same.
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }
                11 -> {
                    val securityModule = component.securityModule
                    // Two separate KeyStoreHelper objects are made: this one goes to the use case,
                    // and the one below goes inside KeyRotator.
                    val keyStoreHelper = KeyStoreHelper()
                    val storage = component.securityPersistedStorageProvider.get()
                    val keyProvider = component.keyProvider()
                    val rotatorKeyStoreHelper = KeyStoreHelper()
                    val keyRotator = KeyRotator(rotatorKeyStoreHelper)
                    securityModule.javaClass
                    SecurityUseCase(keyStoreHelper, storage, keyProvider, keyRotator) as T
                }
                12 -> {
                    val securityModule = component.securityModule
                    val preferences = component.sharedPreferencesProvider.get()
                    securityModule.javaClass
                    SecurityPersistedStorage(preferences) as T
                }
                13 -> {
                    component.networkModule.javaClass
                    // Built once, so the single ApiServiceImpl of branch 8 uses it for every API.
                    // TimeUnit.SECONDS is passed to both timeout setters, and retries and
                    // redirects are turned on.
                    val builder = HttpClient.Builder()
                    val unit = TimeUnit.SECONDS
                    builder.connectTimeout(unit)
                    builder.readTimeout(unit)
                    builder.enableRetries()
                    builder.enableRedirects()
                    HttpClient(builder) as T
                }
                14 -> {
                    val pushNotificationModule = component.pushNotificationModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    val environmentConfig = component.environmentConfig()
                    val pushMessageReporter = component.pushMessageReporter()
                    val navigator = component.navigatorProvider.get()
                    val consent = component.consentManagerProvider.get()
                    val repository = component.pushNotificationRepository()
                    pushNotificationModule.javaClass
                    // MarketingCloudPushHandler is served under the PushSdkController type.
                    // Resolving it reaches the analytics tracker (1), the MessageViewModel (15),
                    // the navigator (16), the feature flags (17), CommonApi (7), the ApiService
                    // (8), the consent manager (4), and the push API and Prefs (18, 19).
                    MarketingCloudPushHandler(
                        application,
                        environmentConfig,
                        pushMessageReporter,
                        navigator,
                        consent,
                        repository
                    ) as T
                }
                15 -> {
                    component.uiModule.javaClass
                    // Takes no dependencies. Caching makes it one shared object for reporters and
                    // the push handler.
                    MessageViewModel() as T
                }
                16 -> {
                    val appModule = component.appModule
                    val featureFlags = component.featureFlagsProvider.get()
                    val environmentConfig = component.environmentConfig()
                    appModule.javaClass
                    ActivityNavigator(featureFlags, environmentConfig) as T
                }
                17 -> {
                    val appModule = component.appModule
                    val repository = component.commonRepository()
                    appModule.javaClass
                    FeatureFlagsUseCase(repository) as T
                }
                18 -> {
                    val pushNotificationModule = component.pushNotificationModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    pushNotificationModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(PushNotificationApi::class.java) as T
                }
                19 -> {
                    val pushNotificationModule = component.pushNotificationModule
                    val preferences = component.sharedPreferencesProvider.get()
                    pushNotificationModule.javaClass
                    // The Prefs imported at the top is the push notification type, built over the
                    // store from branch 0.
                    Prefs(preferences) as T
                }
                20 -> {
                    val uiModule = component.uiModule
                    val context: Context = ApplicationProvider.provideApplication(component.contextModule)
                    uiModule.javaClass
                    // The literal equals Context.CLIPBOARD_SERVICE. The non-null cast throws if
                    // the lookup returns null.
                    val systemService = context.getSystemService("clipboard") as ClipboardManager
                    systemService as T
                }
                21 -> {
                    component.trackingModule.javaClass
                    // The default-app FirebaseRemoteConfig instance as the library returns it; the
                    // token source is then cached around it.
                    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                    RemoteConfigTokenSource(remoteConfig) as T
                }
                22 -> {
                    component.uiModule.javaClass
                    SnackbarHelper() as T
                }
                23 -> {
                    val brandModule = component.brandModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    brandModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(BrandApi::class.java) as T
                }
                24 -> {
                    val brandModule = component.brandModule
                    val database = component.brandDatabaseProvider.get()
                    brandModule.javaClass
                    val dao = database.getDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    dao as T
                }
                25 -> {
                    val brandModule = component.brandModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    brandModule.javaClass
                    val builder = Room.databaseBuilder(
                        application,
                        BrandDatabase::class.java,
                        "BrandDatabase"
                    )
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }
                26 -> {
                    val customerModule = component.customerModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    customerModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(CustomerApi::class.java) as T
                }
                27 -> {
                    val accountModule = component.accountModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    accountModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(AccountApi::class.java) as T
                }
                28 -> {
                    val accountModule = component.accountModule
                    val preferences = component.sharedPreferencesProvider.get()
                    accountModule.javaClass
                    alnolia.client.minenex.com.account.data.repository.preferences.Prefs(preferences) as T
                }
                29 -> {
                    val customerModule = component.customerModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    customerModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl())
                        .create(AnonymousCustomerApi::class.java) as T
                }
                30 -> {
                    val rateAppModule = component.rateAppModule
                    val prefs = component.ratePrefsProvider.get()
                    val api = component.customerApiProvider.get()
                    rateAppModule.javaClass
                    RateAppRepository(prefs, api) as T
                }
                31 -> {
                    val rateAppModule = component.rateAppModule
                    val preferences = component.sharedPreferencesProvider.get()
                    rateAppModule.javaClass
                    RatePrefs(preferences) as T
                }
                32 -> {
                    val bonusModule = component.bonusModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    bonusModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(BonusApi::class.java) as T
                }
                33 -> {
                    val campaignModule = component.campaignModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    campaignModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(MarketingEventApi::class.java) as T
                }
                34 -> {
                    val uiModule = component.uiModule
                    val context: Context = ApplicationProvider.provideApplication(component.contextModule)
                    uiModule.javaClass
                    val sharedPreferences = context.getSharedPreferences("piano123secret", Context.MODE_PRIVATE)
                    HomePodInvalidator(sharedPreferences) as T
                }
                35 -> {
                    val walletModule = component.walletModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    walletModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(WalletApi::class.java) as T
                }
                36 -> {
                    val balanceModule = component.balanceModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    balanceModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(BalanceApi::class.java) as T
                }
                37 -> {
                    val balanceModule = component.balanceModule
                    val database = component.balanceDatabaseProvider.get()
                    balanceModule.javaClass
                    val dao = database.getDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    dao as T
                }
                38 -> {
                    val balanceModule = component.balanceModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    balanceModule.javaClass
                    val builder = Room.databaseBuilder(
                        application,
                        BalanceDatabase::class.java,
                        "BalanceDatabase"
                    )
                    // If the stored schema version has no migration, Room drops and recreates the
                    // tables instead of throwing, and the saved balance rows are lost. Only this
                    // database and OfferEventDatabase set this fallback.
                    builder.fallbackToDestructiveMigration()
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }
                39 -> {
                    val sessionModule = component.sessionModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    sessionModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(SessionApi::class.java) as T
                }
                40 -> {
                    val registrationModule = component.registrationModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    registrationModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl())
                        .create(NewRegistrationApi::class.java) as T
                }
                41 -> {
                    val transactionModule = component.transactionModule
                    val api = component.transactionApiProvider.get()
                    val dao = component.transactionDaoProvider.get()
                    // The mappers, the Stub and the ReceiptMapper are new objects here, and the
                    // cached repository keeps them.
                    val mapper = TransactionEntityMapper()
                    val npMapper = NpTransactionEntityMapper()
                    val prefs = component.transactionPrefs()
                    val stub = Stub()
                    val receiptMapper = ReceiptMapper()
                    transactionModule.javaClass
                    // Arguments reach the constructor in a different order from their creation:
                    // prefs is made before stub but goes last.
                    TransactionRepository(api, dao, mapper, npMapper, stub, receiptMapper, prefs) as T
                }
                42 -> {
                    val transactionModule = component.transactionModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    transactionModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(TransactionApi::class.java) as T
                }
                43 -> {
                    val transactionModule = component.transactionModule
                    val database = component.transactionDatabaseProvider.get()
                    transactionModule.javaClass
                    // This DAO getter is named getTransactionDao. The customer, brand, balance,
                    // reward and generic pods databases use a plain getDao instead.
                    val transactionDao = database.getTransactionDao()
                    Preconditions.checkNotNullFromProvides(transactionDao)
                    transactionDao as T
                }
                44 -> {
                    val transactionModule = component.transactionModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    transactionModule.javaClass
                    val builder = Room.databaseBuilder(
                        application,
                        TransactionDatabase::class.java,
                        "TransactionDatabase"
                    )
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }
                45 -> {
                    val offerModule = component.offerModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    offerModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(OfferApi::class.java) as T
                }
                46 -> {
                    val offerModule = component.offerModule
                    val database = component.offerDatabaseProvider.get()
                    offerModule.javaClass
                    val offerDao = database.getOfferDao()
                    Preconditions.checkNotNullFromProvides(offerDao)
                    offerDao as T
                }
                47 -> {
                    val offerModule = component.offerModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    offerModule.javaClass
                    val builder = Room.databaseBuilder(
                        application,
                        OfferDatabase::class.java,
                        "OfferDatabase"
                    )
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }
                48 -> {
                    val documentModule = component.documentModule
                    val database = component.documentDatabaseProvider.get()
                    documentModule.javaClass
                    val documentDao = database.getDocumentDao()
                    Preconditions.checkNotNullFromProvides(documentDao)
                    documentDao as T
                }
                49 -> {
                    val documentModule = component.documentModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    documentModule.javaClass
                    val builder = Room.databaseBuilder(
                        application,
                        DocumentDatabase::class.java,
                        "DocumentDatabase"
                    )
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }
                50 -> {
                    val rewardModule = component.rewardModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    rewardModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(RewardApi::class.java) as T
                }
                51 -> {
                    val rewardModule = component.rewardModule
                    val database = component.rewardDatabaseProvider.get()
                    rewardModule.javaClass
                    val dao = database.getDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    dao as T
                }
                52 -> {
                    val rewardModule = component.rewardModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    rewardModule.javaClass
                    val builder = Room.databaseBuilder(
                        application,
                        RewardDatabase::class.java,
                        "RewardDatabase"
                    )
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }
                53 -> {
                    val appModule = component.appModule
                    val context = component.contextProvider.get()
                    appModule.javaClass
                    // Taken from the cached Application context supplied by branch 6.
                    val resources = context.resources
                    resources as T
                }
                54 -> {
                    val trackingModule = component.trackingModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    trackingModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(OfferEventApi::class.java) as T
                }
                55 -> {
                    val trackingModule = component.trackingModule
                    val database = component.offerEventDatabaseProvider.get()
                    trackingModule.javaClass
                    val offerEventDao = database.getOfferEventDao()
                    Preconditions.checkNotNullFromProvides(offerEventDao)
                    offerEventDao as T
                }
                56 -> {
                    val trackingModule = component.trackingModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    trackingModule.javaClass
                    val builder = Room.databaseBuilder(
                        application,
                        OfferEventDatabase::class.java,
                        "OfferEventDatabase"
                    )
                    // The same destructive fallback as BalanceDatabase, so a missing migration
                    // wipes stored offer events instead of failing.
                    builder.fallbackToDestructiveMigration()
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }
                57 -> {
                    component.rewardModule.javaClass
                    RewardDetailMapper as T
                }
                58 -> {
                    val nectarPricesModule = component.nectarPricesModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    nectarPricesModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(NectarPricesApi::class.java) as T
                }
                59 -> {
                    val sessionModule = component.sessionModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    sessionModule.javaClass
                    // The only API built with getHotelsBaseUrl(). Like the others, it shares the
                    // one ApiService and HTTP client.
                    apiService.forBaseUrl(environmentConfig.getHotelsBaseUrl()).create(HotelsApi::class.java) as T
                }
                60 -> {
                    val homePodsModule = component.homePodsModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    homePodsModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(HomePodsApi::class.java) as T
                }
                61 -> {
                    val homePodsModule = component.homePodsModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    homePodsModule.javaClass
                    val builder = Room.databaseBuilder(
                        application,
                        GenericPodsDatabase::class.java,
                        "GenericPodsDatabase"
                    )
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }
                62 -> {
                    val homePodsModule = component.homePodsModule
                    val database = component.genericPodsDatabaseProvider.get()
                    homePodsModule.javaClass
                    val dao = database.getDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    dao as T
                }
                63 -> {
                    val analyticsModule = component.analyticsModule
                    val firebaseTracker = component.firebaseTrackerProvider.get()
                    val teavaroTracker = component.teavaroTrackerProvider.get()
                    analyticsModule.javaClass
                    ConsentTrackerImpl(firebaseTracker, teavaroTracker) as T
                }
                64 -> {
                    val trackingModule = component.trackingModule
                    val context = component.contextProvider.get()
                    val consent = component.consentManagerProvider.get()
                    val prefs = component.analyticsPrefs()
                    val repository = component.trackingRepositoryProvider.get()
                    // userAgentProvider() gives a new UserAgentProvider, which the cached tracker
                    // then keeps.
                    val userAgentProvider = component.userAgentProvider()
                    trackingModule.javaClass
                    TeavaroTracker(context, consent, prefs, repository, userAgentProvider) as T
                }
                65 -> {
                    val trackingModule = component.trackingModule
                    val api = component.trackingConsentApiProvider.get()
                    trackingModule.javaClass
                    TrackingRepository(api) as T
                }
                66 -> {
                    val trackingModule = component.trackingModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    trackingModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl())
                        .create(TrackingConsentApi::class.java) as T
                }
                67 -> {
                    val campaignModule = component.campaignModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    campaignModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(DocumentsApi::class.java) as T
                }
                68 -> {
                    component.campaignModule.javaClass
                    // The NectarImageLoader object already exists, so caching only stores that
                    // reference after the checkNotNull step.
                    val imageLoader = NectarImageLoader
                    Preconditions.checkNotNullFromProvides(imageLoader)
                    imageLoader as T
                }
                69 -> {
                    val eventModule = component.eventModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    eventModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(EventApi::class.java) as T
                }
                70 -> {
                    val bonusModule = component.bonusModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    bonusModule.javaClass
                    // OverlayApi reads bonusModule, as BonusApi does in branch 32, and uses the
                    // same base URL.
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(OverlayApi::class.java) as T
                }
                71 -> {
                    val commonModule = component.commonModule
                    val connectivityChecker = component.connectivityChecker()
                    val resourceProvider = component.resourceProvider()
                    commonModule.javaClass
                    // The ConnectivityChecker and ResourceProvider are new here, but the cached
                    // resolver holds them for the component's life.
                    ThemeColorResolver(connectivityChecker, resourceProvider) as T
                }
                72 -> {
                    component.commonModule.javaClass
                    ColorDefault() as T
                }
                73 -> {
                    component.appModule.javaClass
                    val instance = Calendar.getInstance()
                    instance as T
                }
                74 -> {
                    val securityModule = component.securityModule
                    val context = component.contextProvider.get()
                    securityModule.javaClass
                    EligibilityTask(context) as T
                }
                75 -> {
                    val securityModule = component.securityModule
                    val context = component.contextProvider.get()
                    securityModule.javaClass
                    PlayRecaptchaClient(context) as T
                }
                76 -> {
                    component.appModule.javaClass
                    SecureRandom() as T
                }
                77 -> {
                    val tbirdModule = component.tbirdModule
                    val api = component.tbirdApiProvider.get()
                    val mapper = component.tbirdResponseMapper()
                    tbirdModule.javaClass
                    TbirdRepository(api, mapper) as T
                }
                78 -> {
                    val tbirdModule = component.tbirdModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    tbirdModule.javaClass
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(TbirdApi::class.java) as T
                }
                79 -> {
                    val authConfig = component.authConfig
                    component.authConfig.javaClass
                    // Six matchers cover three browsers, each in full-browser and custom-tab form.
                    // BrowserAllowList accepts a browser if any one matcher matches it, so AppAuth
                    // chooses only among these for authorization.
                    val matchers = arrayOf<BrowserMatcher>(
                        VersionedBrowserMatcher.CHROME_BROWSER,
                        VersionedBrowserMatcher.CHROME_CUSTOM_TAB,
                        VersionedBrowserMatcher.FIREFOX_BROWSER,
                        VersionedBrowserMatcher.FIREFOX_CUSTOM_TAB,
                        VersionedBrowserMatcher.SAMSUNG_BROWSER,
                        VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB
                    )
                    val whitelist = BrowserAllowList(*matchers)
                    authConfig.javaClass
                    // The configuration carries only the browser matcher. Branch 80 passes it to
                    // the AuthorizationService, and caching keeps one of each.
                    val configuration = AppAuthConfiguration.Builder()
                        .setBrowserMatcher(whitelist).build()
                    configuration as T
                }
                80 -> {
                    val authConfig = component.authConfig
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    val configuration = component.appAuthConfigurationProvider.get()
                    authConfig.javaClass
                    // Built from the Application and that configuration. Being cached, one service
                    // serves every caller for the component's life.
                    AuthorizationService(application, configuration) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
