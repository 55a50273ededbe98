package alnolia.client.minenex.com.balance.data.repository

import alnolia.client.minenex.com.base.utils.DateParser
import com.minenex.client.balance.Balance
import com.minenex.client.error.AppError
import com.minenex.client.errors.ApiResultMapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.balance.data.repository.api.BalanceApi
import alnolia.client.minenex.com.balance.data.repository.database.BalanceDao
import alnolia.client.minenex.com.balance.data.repository.database.model.BalanceEntity

class BalanceRepository(
    private val api: BalanceApi,
    private val dao: BalanceDao,
    private val dateParser: DateParser,
) : ApiResultMapper() {
    override suspend fun clearAll() {
        dao.delete()
    }

    val balanceLiveData: LiveData<BalanceEntity>
        get() = dao.getLiveData().map {
            // An empty table never yields null here, because a default row is created and saved
            // instead.
            it.getOrNull(0) ?: requireBalance()
        }

    suspend fun refreshBalance(): ApiResponse<Balance> {
        val response = request(api.getBalance())
        response.data?.let {
            // Copying keeps the row's id and other fields, and a successful refresh clears any
            // earlier errorMsg.
            val entity = requireBalance()
            dao.update(
                entity.copy(
                    points = it.current,
                    pointsWorth = it.currentCurrencyValue,
                    lastUpdated = dateParser.parseISO(it.lastUpdated),
                    errorMsg = null,
                )
            )
        }
        // Store the error message unless the failure was a missing network connection
        if (response.isFailed && response.error?.isNoNetwork() == false) {
            dao.update(requireBalance().copy(errorMsg = response.errorMessage))
        }

        // Only the error is returned, since callers read the balance itself through
        // balanceLiveData.
        return ApiResponse(error = response.error?.let { AppError(it.msg) })
    }

    fun requireBalance(): BalanceEntity {
        // Only the first row is used, and if none exists a default row is saved, so this always
        // returns an entity.
        return dao.get().getOrNull(0) ?: BalanceEntity().also { dao.save(it) }
    }
}
