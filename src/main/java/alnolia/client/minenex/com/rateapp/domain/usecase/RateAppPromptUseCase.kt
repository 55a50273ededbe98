package alnolia.client.minenex.com.rateapp.domain.usecase

import javax.inject.Inject
import okhttp3.ResponseBody
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.customer.data.repository.api.request.FeedbackRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.RatingRequest
import alnolia.client.minenex.com.rateapp.data.repository.RateAppRepository
import alnolia.client.minenex.com.rateapp.domain.mapper.RateTriggerMapper

/**
 * Will do the following things:
 * -Post Rating
 * -Post Feedback
 * -Check if a trigger happened
 * To check whether the prompt should be shown the [RateTriggerMapper] will be used
 */
class RateAppPromptUseCase @Inject constructor(
        private val rateAppRepository: RateAppRepository,
        private val rateTriggerMapper: RateTriggerMapper
) : BaseUseCase<Void>() {

    /**
     * Submit a rating
     */
    suspend fun postRating(rating: Int): UseCase.Data<ResponseBody> {
        // The rating is passed to RatingRequest as given, with no range check in this use case.
        return rateAppRepository.postRating(RatingRequest(rating))
    }

    /**
     * Submit a feedback
     */
    suspend fun postFeedback(comment: String, category: String): UseCase.Data<ResponseBody> {
        // Comment and category are sent unchanged, and neither is checked for being empty here.
        return rateAppRepository.postFeedback(FeedbackRequest(comment, category))
    }

    /**
     * Is used to determine if the prompt can be displayed
     */
    fun getPromptStatus(): Boolean {
        // The stored trigger data is read fresh on each call, and RateTriggerMapper alone decides
        // the result.
        return rateTriggerMapper.map(rateAppRepository.rateAppTriggerData)
    }

    /**
     * Clear trigger variables
     */
    fun clearPromptTrigger() {
        // This is the same reset that declining or proceeding to feedback performs.
        rateAppRepository.clearTrigger()
    }
}
