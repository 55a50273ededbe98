/*
 * Fetches the loyalty card JWT from the wallet repository in a coroutine and hands the outcome to
 * the caller through the LiveData it passes in.
 */
package alnolia.client.minenex.com.wallet.domain

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionWIthDetailsEntity
import alnolia.client.minenex.com.wallet.data.WalletRepository

class LoyaltyCardUseCase @Inject constructor(
    private val repository: WalletRepository
) : BaseUseCase<List<TransactionWIthDetailsEntity>>() {

    fun getUserLoyaltyCardJwt(
            liveData: MutableLiveData<UseCase.Data<String>>
    ) {

        // The launched Job is passed to track from BaseUseCase instead of being discarded.
        track(
            GlobalScope.launch {
                val result = repository.getLoyaltyCardJwt()
                // postValue is used because the coroutine may not run on the main thread. When
                // result.data is null, the posted Data carries a null JWT next to result.error.
                liveData.postValue(
                    UseCase.Data(
                        result.data?.loyaltyObjectJwt,
                        result.error
                    )
                )
            }
        )
    }
}
