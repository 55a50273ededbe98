/*
 * Supplies a list of TbirdDomainData either from the repository's getData or, through
 * getDummyData, as a variant shaped by three caller-chosen flags; both results pass through
 * unchanged.
 */
package alnolia.client.minenex.com.tbird.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository
import alnolia.client.minenex.com.tbird.domain.model.TbirdDomainData

class TbirdUseCase @Inject constructor(private val repository: TbirdRepository) : BaseUseCase<Void?> () {

    suspend fun getData(): UseCase.Data<List<TbirdDomainData>> {
        return repository.getData()
    }

    /**
     * The flags are forwarded by position as isLinked, autoConvert and postRedemption, so their
     * order must match the repository method; what each flag changes is decided there.
     */
    suspend fun getDummyData(isLinked: Boolean, autoConvert: Boolean, postRedemption: Boolean): UseCase.Data<List<TbirdDomainData>> {
        return repository.getDummyData(isLinked,autoConvert,postRedemption)
    }

}
