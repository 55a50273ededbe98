package com.minenex.client.customer2

import androidx.lifecycle.MutableLiveData
import com.minenex.client.failure.FailureResult

/**
 * Pass on the setCustomer result as it is; no failure is handled or changed here.
 */
internal suspend fun CustomerViewModel.`setCustomerSuspendLambda`(
    resultLiveData: MutableLiveData<FailureResult<Void>>,
    customerId: String,
    lastName: String,
) {
    val result = getCustomerRepository().setCustomer(customerId, lastName)
    resultLiveData.postValue(result)
}
