package com.minenex.client.component

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.minenex.client.analytics.AnalyticsTracker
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
import com.minenex.client.app.AppModule
import com.minenex.client.app.RemoteConfigHolder
import com.minenex.client.audio.DateParser
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.audio.HomePodInvalidator
import com.minenex.client.audio.NetworkChecker
import com.minenex.client.audio.ResourceProvider
import com.minenex.client.auth.AuthConfigProvider
import com.minenex.client.balance.BalanceModule
import com.minenex.client.brand.BrandModule
import com.minenex.client.builder.ComponentBuilder
import com.minenex.client.callback2.StringCallback
import com.minenex.client.campaign.CampaignModule
import com.minenex.client.captcha.PlayRecaptchaClient
import com.minenex.client.captcha.RecaptchaClient
import com.minenex.client.common.CommonUtils
import com.minenex.client.ui.ColorDefault
import com.minenex.client.core.CoreModule
import com.minenex.client.countries.NectarImageLoader
import com.minenex.client.countries.SnackbarHelper
import com.minenex.client.crypto.CustomerCrypto
import com.minenex.client.customer.CustomerModule
import com.minenex.client.data.DataModule
import com.minenex.client.database.DatabaseFactory
import com.minenex.client.di.ApplicationProvider
import com.minenex.client.di.ContextModule
import com.minenex.client.di.ContextProvider
import com.minenex.client.document.DocumentModule
import com.minenex.client.eligibility.Eligibility
import com.minenex.client.eligibility.EligibilityTask
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.eventtracking.TrackingModule
import com.minenex.client.flags.FeatureFlags
import com.minenex.client.homepods.HomePodsModule
import com.minenex.client.http.HttpClient
import com.minenex.client.immutable.ImmutableSets
import dagger.internal.Factory
import com.minenex.client.injection.Singletons
import com.minenex.client.keystore.KeyProvider
import com.minenex.client.keystore.KeyRotator
import com.minenex.client.keystore.KeyStoreHelper
import com.minenex.client.mapping.ReceiptMapper
import com.minenex.client.mapping.Stub
import com.minenex.client.marketingcloud.MarketingCloudPushHandler
import com.minenex.client.marketingcloud.PushSdkController
import com.minenex.client.pushmessage.MessageViewModel
import com.minenex.client.navigation.ActivityNavigator
import com.minenex.client.navigator.Navigator
import com.minenex.client.network.ApiService
import com.minenex.client.errors.VersionStore
import com.minenex.client.networking.NetworkModule
import com.minenex.client.offer.OfferModule
import com.minenex.client.push.RemoteConfigTokenSource
import com.minenex.client.pushnotification.GetSubscriberIdUseCase
import com.minenex.client.pushnotification.PushMessageHandler
import com.minenex.client.pushnotification.PushMessageReporter
import com.minenex.client.pushnotification.PushTokenCallbacks
import com.minenex.client.pushnotification.SendPushTokenUseCase
import com.minenex.client.rateapp.RateAppModule
import com.minenex.client.reward.RewardModule
import com.minenex.client.mapper2.RewardDetailMapper
import com.minenex.client.security.SecurityModule
import com.minenex.client.tbird.TbirdModule
import com.minenex.client.theme.ColorResolver
import com.minenex.client.theme.ThemeColorResolver
import com.minenex.client.theme2.ThemeAnalytics
import com.minenex.client.transaction.TransactionModule
import com.minenex.client.usecase.ConnectivityChecker
import com.minenex.client.usecase.FeatureFlagsUseCase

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
import net.openid.appauth.browser.BrowserWhitelist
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
 * CoreModule. bonusModule, pushNotificationModule, registrationModule and sessionModule are
 * DataModule. accountModule and securityModule are SecurityModule, nectarPricesModule and
 * campaignModule are CampaignModule, and appModule and analyticsModule are AppModule. Swapping two
 * of the same type in a positional call still compiles, so pass them by name. Each field ending in
 * Provider yields one cached instance for the life of this component. The helper functions build a
 * new object on each call, though the cached objects they take are shared.
 */
internal class ApplicationComponentImpl(
    internal val accountModule: SecurityModule,
    internal val trackingModule: TrackingModule,
    internal val appModule: AppModule,
    internal val contextModule: ContextModule,
    internal val authConfig: AuthConfigProvider,
    internal val balanceModule: BalanceModule,
    internal val bonusModule: DataModule,
    internal val brandModule: BrandModule,
    internal val commonModule: CoreModule,
    internal val uiModule: CoreModule,
    internal val networkModule: NetworkModule,
    internal val customerModule: CustomerModule,
    internal val documentModule: DocumentModule,
    internal val eventModule: CoreModule,
    internal val homePodsModule: HomePodsModule,
    internal val nectarPricesModule: CampaignModule,
    internal val offerModule: OfferModule,
    internal val pushNotificationModule: DataModule,
    internal val rateAppModule: RateAppModule,
    internal val registrationModule: DataModule,
    internal val rewardModule: RewardModule,
    internal val securityModule: SecurityModule,
    internal val sessionModule: DataModule,
    internal val tbirdModule: TbirdModule,
    internal val campaignModule: CampaignModule,
    internal val analyticsModule: AppModule,
    internal val transactionModule: TransactionModule,
    internal val walletModule: CoreModule,
) : ApplicationComponent() {

    private val singletonComponent = this

    /**
     * Each provider is declared after every provider its branch reads. For example,
     * apiServiceProvider comes after customerDaoProvider, securityUseCaseProvider and
     * httpClientProvider. Nothing calls get() while the fields are being initialized, but keeping
     * this order means an early get() would still find its dependencies set instead of a field
     * that is still null.
     */
    internal val sharedPreferencesProvider: Factory<SharedPreferences> =
        Singletons.cached(SwitchingProvider(this, 0))
    internal val firebaseAnalyticsProvider: Factory<FirebaseAnalytics> =
        Singletons.cached(SwitchingProvider(this, 3))
    internal val consentManagerProvider: Factory<ConsentManager> =
        Singletons.cached(SwitchingProvider(this, 4))
    internal val firebaseTrackerProvider: Factory<FirebaseTracker> =
        Singletons.cached(SwitchingProvider(this, 2))
    internal val appsFlyerTrackerProvider: Factory<AppsFlyerTracker> =
        Singletons.cached(SwitchingProvider(this, 5))
    internal val analyticsTrackerProvider: Factory<AnalyticsTracker> =
        Singletons.cached(SwitchingProvider(this, 1))
    internal val contextProvider: Factory<Context> =
        Singletons.cached(SwitchingProvider(this, 6))
    internal val customerDatabaseProvider: Factory<CustomerDatabase> =
        Singletons.cached(SwitchingProvider(this, 10))
    private val customerDaoProvider: Factory<CustomerDao> =
        Singletons.cached(SwitchingProvider(this, 9))
    internal val securityPersistedStorageProvider: Factory<SecurityPersistedStorage> =
        Singletons.cached(SwitchingProvider(this, 12))
    internal val securityUseCaseProvider: Factory<SecurityUseCase> =
        Singletons.cached(SwitchingProvider(this, 11))
    internal val httpClientProvider: Factory<HttpClient> =
        Singletons.cached(SwitchingProvider(this, 13))
    internal val apiServiceProvider: Factory<ApiService> =
        Singletons.cached(SwitchingProvider(this, 8))
    private val commonApiProvider: Factory<CommonApi> =
        Singletons.cached(SwitchingProvider(this, 7))
    internal val messageViewModelProvider: Factory<MessageViewModel> =
        Singletons.cached(SwitchingProvider(this, 15))
    internal val featureFlagsProvider: Factory<FeatureFlags> =
        Singletons.cached(SwitchingProvider(this, 17))
    internal val navigatorProvider: Factory<Navigator> =
        Singletons.cached(SwitchingProvider(this, 16))
    private val pushNotificationApiProvider: Factory<PushNotificationApi> =
        Singletons.cached(SwitchingProvider(this, 18))
    private val pushPrefsProvider: Factory<Prefs> =
        Singletons.cached(SwitchingProvider(this, 19))
    internal val pushSdkControllerProvider: Factory<PushSdkController> =
        Singletons.cached(SwitchingProvider(this, 14))
    internal val clipboardManagerProvider: Factory<ClipboardManager> =
        Singletons.cached(SwitchingProvider(this, 20))
    internal val stringCallbackProvider: Factory<StringCallback> =
        Singletons.cached(SwitchingProvider(this, 21))
    internal val snackbarHelperProvider: Factory<SnackbarHelper> =
        Singletons.cached(SwitchingProvider(this, 22))
    internal val brandApiProvider: Factory<BrandApi> =
        Singletons.cached(SwitchingProvider(this, 23))
    internal val brandDatabaseProvider: Factory<BrandDatabase> =
        Singletons.cached(SwitchingProvider(this, 25))
    internal val brandDaoProvider: Factory<BrandDao> =
        Singletons.cached(SwitchingProvider(this, 24))
    internal val customerApiProvider: Factory<CustomerApi> =
        Singletons.cached(SwitchingProvider(this, 26))
    internal val accountApiProvider: Factory<AccountApi> =
        Singletons.cached(SwitchingProvider(this, 27))
    internal val accountPrefsProvider:
        Factory<alnolia.client.minenex.com.account.data.repository.preferences.Prefs> =
        Singletons.cached(SwitchingProvider(this, 28))
    internal val anonymousCustomerApiProvider: Factory<AnonymousCustomerApi> =
        Singletons.cached(SwitchingProvider(this, 29))
    internal val ratePrefsProvider: Factory<RatePrefs> =
        Singletons.cached(SwitchingProvider(this, 31))
    internal val rateAppRepositoryProvider: Factory<RateAppRepository> =
        Singletons.cached(SwitchingProvider(this, 30))
    internal val bonusApiProvider: Factory<BonusApi> =
        Singletons.cached(SwitchingProvider(this, 32))
    internal val marketingEventApiProvider: Factory<MarketingEventApi> =
        Singletons.cached(SwitchingProvider(this, 33))
    internal val homePodInvalidatorProvider: Factory<HomePodInvalidator> =
        Singletons.cached(SwitchingProvider(this, 34))
    internal val walletApiProvider: Factory<WalletApi> =
        Singletons.cached(SwitchingProvider(this, 35))
    internal val balanceApiProvider: Factory<BalanceApi> =
        Singletons.cached(SwitchingProvider(this, 36))
    internal val balanceDatabaseProvider: Factory<BalanceDatabase> =
        Singletons.cached(SwitchingProvider(this, 38))
    internal val balanceDaoProvider: Factory<BalanceDao> =
        Singletons.cached(SwitchingProvider(this, 37))
    internal val sessionApiProvider: Factory<SessionApi> =
        Singletons.cached(SwitchingProvider(this, 39))
    internal val newRegistrationApiProvider: Factory<NewRegistrationApi> =
        Singletons.cached(SwitchingProvider(this, 40))
    internal val transactionApiProvider: Factory<TransactionApi> =
        Singletons.cached(SwitchingProvider(this, 42))
    internal val transactionDatabaseProvider: Factory<TransactionDatabase> =
        Singletons.cached(SwitchingProvider(this, 44))
    internal val transactionDaoProvider: Factory<TransactionDao> =
        Singletons.cached(SwitchingProvider(this, 43))
    internal val transactionRepositoryProvider: Factory<TransactionRepository> =
        Singletons.cached(SwitchingProvider(this, 41))
    internal val offerApiProvider: Factory<OfferApi> =
        Singletons.cached(SwitchingProvider(this, 45))
    internal val offerDatabaseProvider: Factory<OfferDatabase> =
        Singletons.cached(SwitchingProvider(this, 47))
    internal val offerDaoProvider: Factory<OfferDao> =
        Singletons.cached(SwitchingProvider(this, 46))
    internal val documentDatabaseProvider: Factory<DocumentDatabase> =
        Singletons.cached(SwitchingProvider(this, 49))
    internal val documentDaoProvider: Factory<DocumentDao> =
        Singletons.cached(SwitchingProvider(this, 48))
    internal val rewardApiProvider: Factory<RewardApi> =
        Singletons.cached(SwitchingProvider(this, 50))
    internal val rewardDatabaseProvider: Factory<RewardDatabase> =
        Singletons.cached(SwitchingProvider(this, 52))
    internal val rewardDaoProvider: Factory<RewardDao> =
        Singletons.cached(SwitchingProvider(this, 51))
    internal val resourcesProvider: Factory<Resources> =
        Singletons.cached(SwitchingProvider(this, 53))
    internal val offerEventApiProvider: Factory<OfferEventApi> =
        Singletons.cached(SwitchingProvider(this, 54))
    internal val offerEventDatabaseProvider: Factory<OfferEventDatabase> =
        Singletons.cached(SwitchingProvider(this, 56))
    internal val offerEventDaoProvider: Factory<OfferEventDao> =
        Singletons.cached(SwitchingProvider(this, 55))
    internal val rewardDetailMapperProvider: Factory<RewardDetailMapper> =
        Singletons.cached(SwitchingProvider(this, 57))
    internal val nectarPricesApiProvider: Factory<NectarPricesApi> =
        Singletons.cached(SwitchingProvider(this, 58))
    internal val hotelsApiProvider: Factory<HotelsApi> =
        Singletons.cached(SwitchingProvider(this, 59))
    internal val homePodsApiProvider: Factory<HomePodsApi> =
        Singletons.cached(SwitchingProvider(this, 60))
    internal val genericPodsDatabaseProvider: Factory<GenericPodsDatabase> =
        Singletons.cached(SwitchingProvider(this, 61))
    internal val genericPodDaoProvider: Factory<GenericPodDao> =
        Singletons.cached(SwitchingProvider(this, 62))
    internal val trackingConsentApiProvider: Factory<TrackingConsentApi> =
        Singletons.cached(SwitchingProvider(this, 66))
    internal val trackingRepositoryProvider: Factory<TrackingRepository> =
        Singletons.cached(SwitchingProvider(this, 65))
    internal val teavaroTrackerProvider: Factory<TeavaroTracker> =
        Singletons.cached(SwitchingProvider(this, 64))
    internal val consentTrackerProvider: Factory<ConsentTracker> =
        Singletons.cached(SwitchingProvider(this, 63))
    internal val documentsApiProvider: Factory<DocumentsApi> =
        Singletons.cached(SwitchingProvider(this, 67))
    internal val imageLoaderProvider: Factory<NectarImageLoader> =
        Singletons.cached(SwitchingProvider(this, 68))
    internal val eventApiProvider: Factory<EventApi> =
        Singletons.cached(SwitchingProvider(this, 69))
    internal val overlayApiProvider: Factory<OverlayApi> =
        Singletons.cached(SwitchingProvider(this, 70))
    internal val colorResolverProvider: Factory<ColorResolver> =
        Singletons.cached(SwitchingProvider(this, 71))
    internal val colorDefaultProvider: Factory<ColorDefault> =
        Singletons.cached(SwitchingProvider(this, 72))
    internal val calendarProvider: Factory<Calendar> =
        Singletons.cached(SwitchingProvider(this, 73))
    internal val eligibilityProvider: Factory<Eligibility> =
        Singletons.cached(SwitchingProvider(this, 74))
    internal val recaptchaClientProvider: Factory<RecaptchaClient> =
        Singletons.cached(SwitchingProvider(this, 75))
    internal val secureRandomProvider: Factory<SecureRandom> =
        Singletons.cached(SwitchingProvider(this, 76))
    internal val tbirdApiProvider: Factory<TbirdApi> =
        Singletons.cached(SwitchingProvider(this, 78))
    internal val tbirdRepositoryProvider: Factory<TbirdRepository> =
        Singletons.cached(SwitchingProvider(this, 77))
    internal val appAuthConfigurationProvider: Factory<AppAuthConfiguration> =
        Singletons.cached(SwitchingProvider(this, 79))
    internal val authorizationServiceProvider: Factory<AuthorizationService> =
        Singletons.cached(SwitchingProvider(this, 80))

    /**
     * A new store on each call, built over the cached customer DAO and SecurityUseCase.
     */
    internal fun authTokenStore(): AuthTokenStore =
        AuthTokenStore(customerLocalRepository(), securityUseCaseProvider.get())

    internal fun appPrefs(): AppPrefs = AppPrefs(sharedPreferencesProvider.get())

    internal fun pushMessageReporter(): PushMessageReporter =
        PushMessageReporter(analyticsTrackerProvider.get(), messageViewModelProvider.get())

    internal fun resourceProvider(): ResourceProvider = ResourceProvider(resourcesProvider.get())

    /**
     * A new repository on each call. Its AppPrefs wraps the same cached SharedPreferences that
     * appPrefs() uses.
     */
    internal fun commonRepository(): CommonRepository =
        CommonRepository(AppPrefs(sharedPreferencesProvider.get()), commonApiProvider.get())

    internal fun environmentConfig(): EnvironmentConfig = EnvironmentConfig(sharedPreferencesProvider.get())

    /**
     * This builds its own AuthTokenStore. Branch 8 therefore holds two distinct AuthTokenStore
     * objects, one passed directly and one inside the interceptor. Only what is kept in their
     * shared cached dependencies is common to both.
     */
    internal fun headerInterceptor(): HeaderInterceptor =
        HeaderInterceptor(
            contextProvider.get(),
            NetworkChecker(ContextProvider.provideContext(contextModule)),
            AuthTokenStore(customerLocalRepository(), securityUseCaseProvider.get())
        )

    internal fun analyticsPrefs(): com.minenex.client.alnolia.analytics.data.repository.prefs.Prefs =
        com.minenex.client.alnolia.analytics.data.repository.prefs.Prefs(sharedPreferencesProvider.get())

    internal fun themeAnalytics(): ThemeAnalytics =
        ThemeAnalytics(contextProvider.get(), analyticsTrackerProvider.get())

    internal fun connectivityChecker(): ConnectivityChecker =
        ConnectivityChecker(
            CommonRepository(AppPrefs(sharedPreferencesProvider.get()), commonApiProvider.get()),
            CommonUtils(),
            contextProvider.get()
        )

    internal fun keyProvider(): KeyProvider = KeyProvider(contextProvider.get())

    internal fun tbirdResponseMapper(): TbirdResponseMapper =
        TbirdResponseMapper(contextProvider.get(), DateParser(), ResourceProvider(resourcesProvider.get()))

    internal fun transactionPrefs(): TransactionPrefs = TransactionPrefs(sharedPreferencesProvider.get())

    /**
     * A new provider on each call, built over the Application.
     */
    internal fun userAgentProvider(): UserAgentProvider {
        val application = ApplicationProvider.provideApplication(contextModule)
        trackingModule.javaClass
        return UserAgentProvider(application)
    }

    /**
     * A new repository is built on each call, over the cached DAO. Both
     * securityUseCaseProvider.get() calls return the same cached SecurityUseCase, so the crypto
     * and the repository share one instance.
     */
    internal fun customerLocalRepository(): CustomerLocalRepository {
        val dao = customerDaoProvider.get()
        val securityUseCase = securityUseCaseProvider.get()
        customerModule.javaClass
        val crypto = CustomerCrypto(securityUseCase)
        val repositorySecurityUseCase = securityUseCaseProvider.get()
        return CustomerLocalRepository(dao, crypto, repositorySecurityUseCase)
    }

    internal fun pushNotificationRepository(): PushNotificationRepository =
        PushNotificationRepository(pushNotificationApiProvider.get(), customerLocalRepository(), pushPrefsProvider.get())

    /**
     * Each call assigns new ThemeAnalytics and ConnectivityChecker objects. prefs wraps the cached
     * SharedPreferences, and analytics and pushNotificationClient are the cached singletons. The
     * first call builds the whole push graph of branch 14, which includes the API client and
     * CustomerDatabase.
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
     * pushNotificationRepository() is called twice, so SendPushTokenUseCase and
     * GetSubscriberIdUseCase hold different repository objects. Both share the cached
     * PushNotificationApi and push Prefs. The controller passed twice is the same cached instance.
     */
    final override fun sendPushTokenUseCase(): SendPushTokenUseCase =
        SendPushTokenUseCase(
            pushNotificationRepository(),
            PushTokenCallbacks(),
            GetSubscriberIdUseCase(pushNotificationRepository(), pushSdkControllerProvider.get()),
            pushSdkControllerProvider.get()
        )

    final override fun analyticsTracker(): AnalyticsTracker = analyticsTrackerProvider.get()

    final override fun preconditions(): Set<Boolean> = ImmutableSets.booleans()

    /**
     * The reporter is new on each call but posts to the cached MessageViewModel, as branch 14's
     * reporter does.
     */
    final override fun pushMessageHandler(): PushMessageHandler =
        PushMessageHandler(
            PushMessageReporter(analyticsTrackerProvider.get(), messageViewModelProvider.get()),
            pushSdkControllerProvider.get()
        )

    /**
     * Passing this component lets anything built from the builder reuse these cached singletons
     * instead of creating its own.
     */
    final override fun moduleBuilder(): ComponentBuilder = ComponentBuilderImpl(singletonComponent)

    // Builds the binding selected by id; each instance is wrapped in a single-instance cache above.
    private class SwitchingProvider<T>(
        private val component: ApplicationComponentImpl,
        private val id: Int,
    ) : Factory<T> {

        // The cast to T is erased, so a branch that returns the wrong type for its id does not
        // fail here. It fails with ClassCastException where the caller first uses the value. Each
        // id must build exactly the type of the field that passes it. No branch may reach its own
        // provider, directly or through a helper, or its first get() re-enters its own
        // construction.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Ids 0 to 80 are all in use and are unrelated to declaration order. Any other id
            // throws AssertionError on its first get().
            return when (id) {
                0 -> {
                    val appModule = component.appModule
                    val context: Context = ApplicationProvider.provideApplication(component.contextModule)
                    appModule.javaClass
                    // Mode 0 is Context.MODE_PRIVATE. Branch 34 opens the same file name, and
                    // Android returns one SharedPreferences object per name within a process. So
                    // HomePodInvalidator works on the same store as every consumer of this
                    // provider.
                    val sharedPreferences = context.getSharedPreferences("piano123secret", 0)
                    sharedPreferences as T
                }
                1 -> {
                    val analyticsModule = component.analyticsModule
                    // Both trackers are cached. They also share one FirebaseAnalytics (3) and one
                    // ConsentManager (4), so analytics and AppsFlyer see the same consent object.
                    val firebaseTracker = component.firebaseTrackerProvider.get()
                    val appsFlyerTracker = component.appsFlyerTrackerProvider.get()
                    analyticsModule.javaClass
                    AnalyticsTrackerImpl(firebaseTracker, appsFlyerTracker) as T
                }
                2 -> {
                    val analyticsModule = component.analyticsModule
                    // analyticsPrefs() is a new wrapper, but it reads the same shared preferences
                    // store as every other prefs class here.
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
                    // These are the same cached instances that FirebaseTracker (2) received.
                    val analytics = component.firebaseAnalyticsProvider.get()
                    val consent = component.consentManagerProvider.get()
                    analyticsModule.javaClass
                    AppsFlyerTracker(application, analytics, consent) as T
                }
                6 -> {
                    val appModule = component.appModule
                    // The Context binding is the Application itself, so cached objects that hold
                    // it are not tied to any activity.
                    val application: Application = ApplicationProvider.provideApplication(component.contextModule)
                    appModule.javaClass
                    application as T
                }
                7 -> {
                    val commonModule = component.commonModule
                    val apiService = component.apiServiceProvider.get()
                    val environmentConfig = component.environmentConfig()
                    commonModule.javaClass
                    // getBaseUrl() is read once, when this API is first built. The cached API
                    // keeps that URL, so a later change seen by EnvironmentConfig does not reach
                    // it. The same holds for every create() branch below.
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(CommonApi::class.java) as T
                }
                // The first get() pulls in a long chain. authTokenStore() reads the customer DAO
                // (9), which opens CustomerDatabase (10). It also reads SecurityUseCase (11),
                // which reads SecurityPersistedStorage (12) over the shared preferences (0). So
                // the first network API requested anywhere also opens that database and builds the
                // key objects.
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
                    // getDao() runs only on the first get(). Later calls return the cached DAO,
                    // which belongs to the single cached CustomerDatabase.
                    val dao = database.getDao()
                    CommonUtils.checkNotNull(dao)
                    dao as T
                }
                10 -> {
                    val customerModule = component.customerModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    customerModule.javaClass
                    val builder = DatabaseFactory.databaseBuilder(
                        application,
                        CustomerDatabase::class.java,
                        "CustomerDatabase"
                    )
                    // The builder is configured before build(). The database is built once and
                    // cached, so the DAO branch and any other reader share this one instance.
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }
                11 -> {
                    val securityModule = component.securityModule
                    // These are two separate KeyStoreHelper objects: one goes to the use case and
                    // the other belongs to the KeyRotator.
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
                    // The navigator and consent manager are the cached singletons. The reporter
                    // and repository are new objects, kept for as long as this cached controller
                    // lives.
                    val navigator = component.navigatorProvider.get()
                    val consent = component.consentManagerProvider.get()
                    val repository = component.pushNotificationRepository()
                    pushNotificationModule.javaClass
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
                    // A single MessageViewModel is shared by every PushMessageReporter built here.
                    MessageViewModel() as T
                }
                16 -> {
                    val appModule = component.appModule
                    // FeatureFlags is cached, and branch 17 built it over its own
                    // CommonRepository. The navigator and the flags therefore keep that one
                    // repository for the component's lifetime.
                    val featureFlags = component.featureFlagsProvider.get()
                    val environmentConfig = component.environmentConfig()
                    appModule.javaClass
                    ActivityNavigator(featureFlags, environmentConfig) as T
                }
                17 -> {
                    val appModule = component.appModule
                    // This is a new CommonRepository. connectivityChecker() and inject() each
                    // build separate ones over the same preferences store and cached CommonApi.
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
                    Prefs(preferences) as T
                }
                20 -> {
                    val uiModule = component.uiModule
                    val context: Context = ApplicationProvider.provideApplication(component.contextModule)
                    uiModule.javaClass
                    // "clipboard" is Context.CLIPBOARD_SERVICE. The non-null cast throws if
                    // getSystemService returns null.
                    val systemService = context.getSystemService("clipboard") as ClipboardManager
                    systemService as T
                }
                21 -> {
                    component.trackingModule.javaClass
                    // The remote config is looked up once, at first get(). The token source keeps
                    // that instance from then on.
                    val remoteConfig: FirebaseRemoteConfig = RemoteConfigHolder.instance()
                        .select(RemoteConfigComponent::class.java).getDefault()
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
                    CommonUtils.checkNotNull(dao)
                    dao as T
                }
                25 -> {
                    val brandModule = component.brandModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    brandModule.javaClass
                    val builder = DatabaseFactory.databaseBuilder(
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
                    // This uses CustomerApi (26), so the first get() also builds the API client
                    // graph of branch 8.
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
                    // Same name and mode as branch 0, so this is the same store as
                    // sharedPreferencesProvider, even though it is not fetched through that
                    // provider.
                    val sharedPreferences = context.getSharedPreferences("piano123secret", 0)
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
                    CommonUtils.checkNotNull(dao)
                    dao as T
                }
                38 -> {
                    val balanceModule = component.balanceModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    balanceModule.javaClass
                    val builder = DatabaseFactory.databaseBuilder(
                        application,
                        BalanceDatabase::class.java,
                        "BalanceDatabase"
                    )
                    // BalanceDatabase and OfferEventDatabase are the only databases here built
                    // with fallbackToDestructiveMigration. The other databases are built without
                    // it.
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
                    // The mappers, Stub and ReceiptMapper are new for each repository. Because the
                    // repository is cached, each of them is built only once.
                    val mapper = TransactionEntityMapper()
                    val npMapper = NpTransactionEntityMapper()
                    val prefs = component.transactionPrefs()
                    val stub = Stub()
                    val receiptMapper = ReceiptMapper()
                    transactionModule.javaClass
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
                    val transactionDao = database.getTransactionDao()
                    CommonUtils.checkNotNull(transactionDao)
                    transactionDao as T
                }
                44 -> {
                    val transactionModule = component.transactionModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    transactionModule.javaClass
                    val builder = DatabaseFactory.databaseBuilder(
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
                    CommonUtils.checkNotNull(offerDao)
                    offerDao as T
                }
                47 -> {
                    val offerModule = component.offerModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    offerModule.javaClass
                    val builder = DatabaseFactory.databaseBuilder(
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
                    CommonUtils.checkNotNull(documentDao)
                    documentDao as T
                }
                49 -> {
                    val documentModule = component.documentModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    documentModule.javaClass
                    val builder = DatabaseFactory.databaseBuilder(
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
                    CommonUtils.checkNotNull(dao)
                    dao as T
                }
                52 -> {
                    val rewardModule = component.rewardModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    rewardModule.javaClass
                    val builder = DatabaseFactory.databaseBuilder(
                        application,
                        RewardDatabase::class.java,
                        "RewardDatabase"
                    )
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }
                53 -> {
                    val appModule = component.appModule
                    // Resources come from the cached Application context, not from an activity.
                    val context = component.contextProvider.get()
                    appModule.javaClass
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
                    CommonUtils.checkNotNull(offerEventDao)
                    offerEventDao as T
                }
                56 -> {
                    val trackingModule = component.trackingModule
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    trackingModule.javaClass
                    val builder = DatabaseFactory.databaseBuilder(
                        application,
                        OfferEventDatabase::class.java,
                        "OfferEventDatabase"
                    )
                    // Same extra option as BalanceDatabase; the other databases do not set it.
                    builder.fallbackToDestructiveMigration()
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }
                57 -> {
                    component.rewardModule.javaClass
                    RewardDetailMapper() as T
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
                    // This is the only API built on getHotelsBaseUrl(); every other API here uses
                    // getBaseUrl().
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
                    val builder = DatabaseFactory.databaseBuilder(
                        application,
                        GenericPodsDatabase::class.java,
                        "GenericPodsDatabase"
                    )
                    builder.allowMainThreadQueries()
                    builder.build() as T
                }
                62 -> {
                    val homePodsModule = component.homePodsModule
                    // Unlike the other DAO branches, the database here has a higher id than its
                    // DAO's provider field would suggest. The DAO still reads the single cached
                    // GenericPodsDatabase.
                    val database = component.genericPodsDatabaseProvider.get()
                    homePodsModule.javaClass
                    val dao = database.getDao()
                    CommonUtils.checkNotNull(dao)
                    dao as T
                }
                63 -> {
                    val analyticsModule = component.analyticsModule
                    // This reuses the FirebaseTracker cached for branch 1, so consent tracking and
                    // AnalyticsTracker go through one FirebaseTracker.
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
                    // The first get() chains 65 to 66 to 8, so building TeavaroTracker also builds
                    // the API client graph. userAgentProvider() and analyticsPrefs() are new
                    // objects kept by this cached tracker.
                    val repository = component.trackingRepositoryProvider.get()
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
                    // NectarImageLoader.INSTANCE already exists, so caching only stores that
                    // reference after the checkNotNull step.
                    val imageLoader = NectarImageLoader.INSTANCE
                    CommonUtils.checkNotNull(imageLoader)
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
                    apiService.forBaseUrl(environmentConfig.getBaseUrl()).create(OverlayApi::class.java) as T
                }
                71 -> {
                    val commonModule = component.commonModule
                    // The ConnectivityChecker and ResourceProvider are new objects, but the cached
                    // resolver keeps them, so each is built only once.
                    val connectivityChecker = component.connectivityChecker()
                    val resourceProvider = component.resourceProvider()
                    commonModule.javaClass
                    ThemeColorResolver(connectivityChecker, resourceProvider) as T
                }
                72 -> {
                    component.commonModule.javaClass
                    ColorDefault() as T
                }
                73 -> {
                    component.appModule.javaClass
                    // Calendar.getInstance() captures the current time when first built. Being
                    // cached and mutable, every consumer sees that same moment, plus any field
                    // change another consumer makes.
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
                    // One SecureRandom instance is shared by all consumers.
                    SecureRandom() as T
                }
                77 -> {
                    val tbirdModule = component.tbirdModule
                    val api = component.tbirdApiProvider.get()
                    // tbirdResponseMapper() is new, with its own DateParser and ResourceProvider,
                    // and the cached repository keeps it.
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
                    // AppAuth opens authorization requests only in a browser matching one of
                    // these: Chrome, Firefox or Samsung Internet, each as a full browser or a
                    // custom tab. A device with none of them installed has no browser to start the
                    // flow in.
                    val matchers = arrayOf<BrowserMatcher>(
                        VersionedBrowserMatcher.CHROME_BROWSER,
                        VersionedBrowserMatcher.CHROME_CUSTOM_TAB,
                        VersionedBrowserMatcher.FIREFOX_BROWSER,
                        VersionedBrowserMatcher.FIREFOX_CUSTOM_TAB,
                        VersionedBrowserMatcher.SAMSUNG_BROWSER,
                        VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB
                    )
                    val whitelist = BrowserWhitelist(*matchers)
                    authConfig.javaClass
                    val configuration = AppAuthConfiguration.Builder()
                        .setBrowserMatcher(whitelist).build()
                    configuration as T
                }
                80 -> {
                    val authConfig = component.authConfig
                    val application = ApplicationProvider.provideApplication(component.contextModule)
                    // This shares the cached configuration from branch 79, so the browser
                    // whitelist applies to every request made through this service. The service
                    // itself is held for the component's lifetime.
                    val configuration = component.appAuthConfigurationProvider.get()
                    authConfig.javaClass
                    AuthorizationService(application, configuration) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
