package com.minenex.client.customer

import com.minenex.client.failure.FailureDetail
import com.minenex.client.failure.FailureResult
import com.minenex.client.subscription.SubscriptionTracker
import alnolia.client.minenex.com.base.data.model.ErrorCode
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

/** Replacement card and key tag requests of the customer. */
class CustomerSource(
    private val repository: CustomerRepository
) : SubscriptionTracker<Void>() {

    suspend fun requestCard(replacementType: ReplacementType, cardType: CardType?): FailureResult<Void> {
        val result = repository.requestReplacementCard(replacementType, cardType)
        // A card already sent today is told apart (silent): the screens show their already-requested sheet.
        return FailureResult(detail = result.error?.let {
            FailureDetail(it.msg, it.code == ErrorCode.REPLACEMENT_CARD_ALREADY_SENT.code)
        })
    }
}
