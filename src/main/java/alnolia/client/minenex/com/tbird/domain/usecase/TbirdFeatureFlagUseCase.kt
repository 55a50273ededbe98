/*
 * Turns the repository's canSeeTbird result into a plain Boolean for callers that do not need the
 * UseCase.Data wrapper.
 */
package alnolia.client.minenex.com.tbird.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository

class TbirdFeatureFlagUseCase @Inject constructor(private val repository: TbirdRepository) : BaseUseCase<Void?>() {

    /**
     * Comparing with true means any data value other than true, including null, yields false.
     */
    suspend fun isOn(): Boolean = repository.canSeeTbird().data == true

}
