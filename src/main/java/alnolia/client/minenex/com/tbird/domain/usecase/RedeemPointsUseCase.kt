/*
 * Has one operation: redeemPoints passes the call to TbirdRepository and returns its
 * UseCase.Data<String> as is, with no checks or state of its own.
 */
package alnolia.client.minenex.com.tbird.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository

class RedeemPointsUseCase @Inject constructor(private val repository: TbirdRepository) : BaseUseCase<Void?> () {

    suspend fun redeemPoints(): UseCase.Data<String> {
        return repository.redeemPoints()
    }
}
