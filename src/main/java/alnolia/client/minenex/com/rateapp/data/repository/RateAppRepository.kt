package alnolia.client.minenex.com.rateapp.data.repository

import alnolia.client.minenex.com.base.data.repository.BaseRepository
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.customer.data.repository.api.request.FeedbackRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.RatingRequest
import alnolia.client.minenex.com.rateapp.data.repository.preferences.RatePrefs
import alnolia.client.minenex.com.rateapp.domain.model.RateAppTriggerData
import okhttp3.ResponseBody
import java.util.Date

/**
 * Records what the rate-app rules count (app uses, earned points, declines, when the prompt was
 * seen, when a rating was given) and posts ratings and feedback.
 */
class RateAppRepository(
    private val prefs: RatePrefs,
    private val customerApi: CustomerApi,
) : BaseRepository() {

    val rateAppTriggerData: RateAppTriggerData
        get() = RateAppTriggerData(
            usedAppCount = prefs.usedAppCount,
            earnedPoints = prefs.earnedPoints,
            lastFeedbackDate = Date(prefs.lastFeedbackDate),
            lastSeenDate = Date(prefs.lastSeenDate),
            declineCount = prefs.declineCount,
        )

    fun usedApp() {
        prefs.usedAppCount = prefs.usedAppCount + 1
    }

    fun earnedPoints() {
        prefs.earnedPoints = true
    }

    fun readyToTrigger() {
        prefs.earnedPoints = true
    }

    fun declinedFeedback() {
        prefs.declineCount = prefs.declineCount + 1
    }

    /**
     * Starts counting again: the prompt needs new app uses and new points before it is due.
     */
    fun clearTrigger() {
        prefs.usedAppCount = 0
        prefs.earnedPoints = false
    }

    fun gaveRating() {
        prefs.lastFeedbackDate = System.currentTimeMillis()
    }

    fun sawDialog() {
        prefs.lastSeenDate = System.currentTimeMillis()
    }

    suspend fun postRating(request: RatingRequest): UseCase.Data<ResponseBody> =
        request(customerApi.postRating(request))

    suspend fun postFeedback(request: FeedbackRequest): UseCase.Data<ResponseBody> =
        request(customerApi.postFeedback(request))

    override fun clearAll() {
        prefs.clearAll()
    }
}
