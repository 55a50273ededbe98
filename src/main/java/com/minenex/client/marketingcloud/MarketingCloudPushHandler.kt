/*
 * Connects the Marketing Cloud SDK to the app's consent state and push pipeline. start()
 * configures the SDK only when marketing consent is already stored, then watches for consent
 * changes. Each change is saved to the repository and sent as profile attributes. It then either
 * resets and reconfigures the SDK or sends an ArgumentHelper request. Token, contact key, reset
 * and incoming messages all reach the SDK through SFMCSdk.requestSdk callbacks. The handler also
 * builds the PendingIntent that opens LaunchActivity when a notification is tapped.
 */
package com.minenex.client.marketingcloud

import android.app.ActivityOptions
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import com.google.firebase.messaging.RemoteMessage
import com.minenex.client.helpers.ArgumentHelper
import com.minenex.client.messaging.RemoteMessageForwarder
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.tracking2.ConsentManager
import com.minenex.client.pushmessage.PushNotificationMessage
import com.minenex.client.pushnotification.PushMessageReporter
import com.minenex.client.push.PushTokenRegistrar
import com.minenex.client.alnolia.main.LaunchActivity
import com.minenex.client.util2.ReportingHelpers
import com.minenex.client.navigation.Navigator
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import java.util.Random
import alnolia.client.minenex.com.pushnotification.data.repository.PushNotificationRepository

class MarketingCloudPushHandler(
    private val application: Application,
    private val marketingConfig: EnvironmentConfig,
    private val notificationHelper: PushMessageReporter,
    private val launchSettings: Navigator,
    private val consentStore: ConsentManager,
    private val pushRepository: PushNotificationRepository,
) : PushSdkController, NotificationManager.NotificationLaunchIntentProvider {

    override fun start() {
        if (pushRepository.getMarketingConsent()) {
            configureSdk(pushRepository.getAnalyticsConsent())
        }
        // observeForever is not tied to a lifecycle and nothing here removes it, so consent
        // updates keep arriving for as long as the source lives. Null emissions are ignored.
        consentStore.consentStates().observeForever { types ->
            if (types != null) onConsentUpdated(types)
        }
    }

    override fun setPushToken(token: String) {
        SFMCSdk.requestSdk { sdk -> sdk.mp(PushTokenRegistrar(token)) }
    }

    override fun onRemoteMessage(remoteMessage: RemoteMessage) {
        // Only Marketing Cloud pushes are forwarded; any other RemoteMessage is dropped here.
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            SFMCSdk.requestSdk(RemoteMessageForwarder(remoteMessage, this))
        }
    }

    override fun setContactKey(key: String?) {
        SFMCSdk.requestSdk { sdk -> sdk.identity.setProfileId(key) }
    }

    override fun resetSdk() {
        SFMCSdk.requestSdk(ReportingHelpers(5))
    }

    override fun getNotificationPendingIntent(context: Context, message: NotificationMessage): PendingIntent? {
        // PendingIntents match on request code plus intent, and extras are excluded from that
        // match. Because every intent here has the same action and component, a fixed code with
        // FLAG_UPDATE_CURRENT would let a later notification overwrite an earlier one's link.
        val requestCode = Random().nextInt()
        val callIntent = Intent(context, LaunchActivity::class.java)
            .setAction(PushNotificationMessage.PushNotificationType.OPEN_LINK.action)
        // A null or empty URL leaves the intent with only the OPEN_LINK action and no link extra.
        message.url()?.takeIf { it.isNotEmpty() }?.let {
            callIntent.putExtra(PushNotificationMessage.PushNotificationType.OPEN_LINK.extraKey, it)
        }

        val flags = when {
            // FLAG_IMMUTABLE exists from API 23, and API 31+ requires a mutability flag, so older
            // devices get FLAG_UPDATE_CURRENT alone.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> (PendingIntent.FLAG_IMMUTABLE
                    or PendingIntent.FLAG_UPDATE_CURRENT)
            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }

        // From API 34 the creator must opt in for the activity start to be allowed from the
        // background. Earlier releases pass null options.
        val options: Bundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityOptions.makeBasic().run {
                setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                toBundle()
            }
        } else null

        return PendingIntent.getActivity(context, requestCode, callIntent, flags, options)
    }

    /**
     * A category missing from the map counts as not given. For example, stored marketing=true and
     * analytics=false with an update of MARKETING=GIVEN and ANALYTICS=GIVEN differs on analytics.
     * The values are then saved, the profile is set On/On, and the SDK is reset and reconfigured
     * with analytics enabled.
     */
    private fun onConsentUpdated(updatedTypes: Map<ConsentManager.ConsentCategory, ConsentManager.ConsentState>) {
        val isMarketingConsentActive = updatedTypes[ConsentManager.ConsentCategory.MARKETING] == ConsentManager.ConsentState.GIVEN
        val isAnalyticsConsentActive = updatedTypes[ConsentManager.ConsentCategory.ANALYTICS] == ConsentManager.ConsentState.GIVEN

        if (isMarketingConsentActive != pushRepository.getMarketingConsent() || isAnalyticsConsentActive != pushRepository.getAnalyticsConsent()) {
            "SFMC - marketingEnabled = $isMarketingConsentActive analyticsEnabled = $isAnalyticsConsentActive".also {
            }

            // Saved before the SDK calls, so the next start() reads the new values.
            pushRepository.setMarketingConsent(isMarketingConsentActive)
            pushRepository.setAnalyticsConsent(isAnalyticsConsentActive)

            SFMCSdk.requestSdk(ConsentProfileUpdater(marketingOptIn = isMarketingConsentActive, analyticsOptIn = isAnalyticsConsentActive))

            // Marketing consent given means a reset followed by a fresh configure. Otherwise only
            // the ArgumentHelper request is sent.
            if (isMarketingConsentActive) {
                resetSdk()
                configureSdk(isAnalyticsConsentActive)
            } else {
                SFMCSdk.requestSdk(ArgumentHelper())
            }
        }
    }

    private fun configureSdk(analyticsEnabled: Boolean) {
        val moduleConfig = SFMCSdkModuleConfig.Builder()
        moduleConfig.setPushModuleConfig(MarketingCloudConfig.builder().apply {
            setApplicationId(marketingConfig.salesforceMCAppId)
            setAccessToken(marketingConfig.salesforceMCAccessToken)
            setMarketingCloudServerUrl(marketingConfig.salesforceMCCloudUrl)
            setNotificationCustomizationOptions(
                NotificationCustomizationOptions.create(
                    R.drawable.ic_card_default, this@MarketingCloudPushHandler, null
                )
            )
            setAnalyticsEnabled(analyticsEnabled)
            // Device registration waits until setContactKey supplies a profile id.
            setDelayRegistrationUntilContactKeyIsSet(true)
        }.build(application.applicationContext))

        SFMCSdk.configure(application, moduleConfig.build()) { initStatus ->
            "SFMC initStatus success:${initStatus.status == 1}"
        }
    }

    companion object {
        /**
         * Hands the message to the SDK's push manager. When an "alert" value exists, it also
         * reports it through the handler's notificationHelper, using the "_od" value (possibly
         * null) as the URL. Being in the companion lets it reach that private field.
         */
        fun forwardRemoteMessage(remoteMessage: RemoteMessage, pushSdkController: MarketingCloudPushHandler, pushModuleInterface: PushModuleInterface) {
            pushModuleInterface.pushMessageManager.handleMessage(remoteMessage)
            remoteMessage.data["alert"]?.let { title ->
                val payload = remoteMessage.data["_od"]
                pushSdkController.notificationHelper.trackAndNotify(title, url = payload)
            }
        }
    }
}
