package com.minenex.client.emailchange

import androidx.lifecycle.MutableLiveData
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.error.AppError
import com.minenex.client.identity.IdentityLogin

suspend fun autoLoginSubmitCoroutine(
    viewModel: EmailChangeViewModel,
    email: String,
    result: MutableLiveData<ApiResponse<IdentityLogin>>,
) {
    val (resultData, status) = viewModel.authRepository.autoLoginSubmit(email)
    // A status with null text yields no AppError, so the response carries only resultData.
    // LiveData.value may only be set on the main thread.
    result.value = ApiResponse(resultData, status?.text?.let { AppError(it) })
}
