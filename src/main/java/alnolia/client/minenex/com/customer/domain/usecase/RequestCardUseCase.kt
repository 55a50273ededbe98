/*
 * Asks the customer repository for a replacement card and turns its result into domain data that
 * carries only an error, if there is one. The error's flag is true only when the repository's
 * error code equals the already-sent replacement code, so callers can tell that case from other
 * failures.
 */
package alnolia.client.minenex.com.customer.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.data.model.ErrorCode
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType
import alnolia.client.minenex.com.customer.domain.model.base.CustomerDomainData
import alnolia.client.minenex.com.customer.domain.model.base.CustomerErrorDomainData

class RequestCardUseCase @Inject constructor(private val repository: CustomerRepository) :
    BaseUseCase<Void>() {

    /**
     * cardType defaults to null and is passed to the repository as it is.
     */
    suspend fun requestCard(
        replacementType: ReplacementType,
        cardType: CardType? = null
    ): CustomerDomainData<Void> {
        val data = repository.requestReplacementCard(replacementType, cardType)
        return CustomerDomainData(
            error = data.error?.let {
                CustomerErrorDomainData(
                    it.msg,
                    data.error?.code == ErrorCode.REPLACEMENT_CARD_ALREADY_SENT.code
                )
            }
        )
    }
}
