/*
 * Decides whether to show the marketing prompt: a stored view count sets a cap, and under it the
 * customer's opt-back-in status decides.
 */
package alnolia.client.minenex.com.account.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.account.data.repository.AccountRepository
import alnolia.client.minenex.com.account.domain.model.MarketingPrompt
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository

class MarketingPromptUseCase @Inject constructor(private val repository: AccountRepository,private val customerRepository: CustomerRepository) : BaseUseCase<Nothing>() {

    /**
     * A getter, so each read goes back to the repository.
     */
    val shownTimes: Int get() = repository.getMarketingPromptTimes()

    fun increaseMarketingPromptViewCount() {
        repository.increaseMarketingPromptTimes()
    }

    suspend fun shouldShowMarketingPrompt(): MarketingPrompt {
        // With the cap of 2, counts 0 and 1 reach the customer check, and 2 or more return false
        // without calling it.
        if (shownTimes >= MAX_PROMPT_TIMES)
            return MarketingPrompt(false)
        return MarketingPrompt(customerRepository.getMarketingOptBackInStatus())
    }

    companion object {
        const val MAX_PROMPT_TIMES = 2
    }
}
