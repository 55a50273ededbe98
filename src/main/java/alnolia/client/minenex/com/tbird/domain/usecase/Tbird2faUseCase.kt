/*
 * Wraps two verification calls of TbirdRepository, verifyJwt for a token and verify2fa for a code,
 * and hands back each repository result untouched; the class itself adds no validation and no
 * required order between the calls.
 */
package alnolia.client.minenex.com.tbird.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository
import alnolia.client.minenex.com.tbird.domain.model.TbirdVerify2faDomainData
import alnolia.client.minenex.com.tbird.domain.model.TbirdVerifyJwtDomainData

class Tbird2faUseCase @Inject constructor(private val repository: TbirdRepository) : BaseUseCase<Void?> () {

    suspend fun verifyJwt(token: String): UseCase.Data<TbirdVerifyJwtDomainData> {
        return repository.verifyJwt(token)
    }

    /**
     * All four strings reach the repository in the order they arrive, and hashedCollectorId and
     * transactionId share a type, so swapping them at a call site compiles silently.
     */
    suspend fun verify2fa(code: String, hashedCollectorId: String, transactionId: String, handbackUrl: String) : UseCase.Data<TbirdVerify2faDomainData> {
        return repository.verify2fa(code,hashedCollectorId,transactionId,handbackUrl)
    }

}
