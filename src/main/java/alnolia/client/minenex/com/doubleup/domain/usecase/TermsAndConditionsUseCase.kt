package alnolia.client.minenex.com.doubleup.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.doubleup.data.DoubleUpData

class TermsAndConditionsUseCase @Inject constructor(
    private val doubleUpRepository: DoubleUpData
): BaseUseCase<Nothing>() {
    /**
     * Null data, whatever the cause, becomes an empty string. The response's error is not passed
     * on to the caller.
     */
    suspend fun getTermsAndConditions(): String =
        doubleUpRepository.getTermsAndConditions().data ?: ""
}
