/*
 * Registers and revokes this device's push token through PushNotificationApi, using the stored
 * customer's uniqueId as the device id, and keeps the last push message and type plus the
 * marketing and analytics consent flags in Prefs. Network calls pass through the inherited
 * request(), which turns each Retrofit Response into an ApiResponse. sendToken also reports
 * failures to Logcat and Crashlytics. The preference methods only forward to Prefs.
 */
package alnolia.client.minenex.com.pushnotification.data.repository

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.ResponseBody
import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository
import alnolia.client.minenex.com.pushnotification.data.repository.api.PushNotificationApi
import alnolia.client.minenex.com.pushnotification.data.repository.api.request.PushTokenRequest
import alnolia.client.minenex.com.pushnotification.data.repository.preferences.Prefs

class PushNotificationRepository(
    private val api: PushNotificationApi,
    private val customerLocalRepository: CustomerLocalRepository,
    private val prefs :Prefs
) : ApiResultMapper() {

    suspend fun sendToken(token: String): ApiResponse<ResponseBody> {
        val deviceId = customerLocalRepository.requireCustomer().uniqueId
        val body =  PushTokenRequest(deviceToken = token, deviceId = deviceId)
        // also hands back the same response unchanged, so callers still see the failure; the block
        // only adds logging.
        return request(api.sendPushToken(body)).also {
            if (it.isFailed){
                "sendPushToken() - error = ${it.errorMessage}".also { message ->
                    Log.e("Nectar", message)
                    // The message also goes to the Crashlytics log, so it shows up with any later
                    // crash report from this session.
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log(message)
                }
            }
        }
    }

    suspend fun getSubscriberID() = request(api.getSubscriberID())

    suspend fun cancelPushToken(): ApiResponse<Void> {
        val deviceId = customerLocalRepository.requireCustomer().uniqueId
        // The id is the same uniqueId that sendToken registers, so the DELETE targets that
        // registration.
        val response = request(api.cancelPushToken(deviceId = deviceId))
        // Only the error is kept and the body is dropped, so callers can tell whether it failed
        // but get no data back.
        return ApiResponse(null, response.error)
    }

    /**
     * Message and type are always written together; message may be null, type may not.
     */
    fun setPushNotificationInfo(message: String?, type: String) {
        prefs.pushMessage = message
        prefs.pushType = type
    }

    fun removePushNotification()
    {
        prefs.removePushNotificationData()
    }

    fun getPushNotificationType(): String? = prefs.pushType

    fun getPushNotificationMessage(): String? = prefs.pushMessage

    override suspend fun clearAll() {
        prefs.clearAll()
    }

    fun setMarketingConsent(enabled: Boolean) {
        prefs.setMarketingConsent(enabled)
    }

    fun getMarketingConsent(): Boolean {
        return prefs.getMarketingConsent()
    }

    fun setAnalyticsConsent(enabled: Boolean) {
        prefs.setAnalyticsConsent(enabled)
    }

    fun getAnalyticsConsent(): Boolean {
        return prefs.getAnalyticsConsent()
    }
}
