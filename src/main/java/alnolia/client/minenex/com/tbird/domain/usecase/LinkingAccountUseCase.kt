/*
 * Forwards the three account-link operations (checking whether the Nectar account is linked,
 * linking it and unlinking it) straight to TbirdRepository and returns its UseCase.Data results
 * unchanged, keeping no state between calls.
 */
package alnolia.client.minenex.com.tbird.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository

class LinkingAccountUseCase @Inject constructor(private val repository: TbirdRepository) : BaseUseCase<Void?> () {

    suspend fun isNectarAccountLinked(): UseCase.Data<Boolean> {
        return repository.isNectarAccountLinked()
    }

    suspend fun linkAccount(): UseCase.Data<String> {
        return repository.linkAccount()
    }

    /**
     * Unlike the other two methods, this result type is nullable, so callers must handle a null
     * return as well as the data.
     */
    suspend fun unlinkAccount(): UseCase.Data<Void?>? {
        return repository.unlinkAccount()
    }
}
