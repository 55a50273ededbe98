/*
 * Fetches the terms and conditions and the legal copy as strings, each through its own
 * TbirdRepository call whose UseCase.Data result is returned unchanged; the two calls share no
 * state and can run in any order.
 */
package alnolia.client.minenex.com.tbird.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository

class TbirdDocumentsUseCase @Inject constructor(private val repository: TbirdRepository) : BaseUseCase<Void?> () {

    suspend fun getTermsAndConditions(): UseCase.Data<String> {
        return repository.getTermsAndConditions()
    }

    suspend fun getLegalCopy(): UseCase.Data<String> {
        return repository.getLegalCopy()
    }

}
