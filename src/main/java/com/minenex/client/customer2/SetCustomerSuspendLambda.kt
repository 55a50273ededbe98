package com.minenex.client.customer2

import com.minenex.client.W1.K
import com.minenex.client.failure.FailureResult

/**
 * Pass on the setCustomer result as it is; no failure is handled or changed here.
 */
internal suspend fun CustomerViewModel.`setCustomerSuspendLambda`(
    resultLiveData: K<FailureResult<Void>>,
    customerId: String,
    lastName: String,
) {
    val result = getCustomerRepository().setCustomer(customerId, lastName)
    resultLiveData.m(result)
}
