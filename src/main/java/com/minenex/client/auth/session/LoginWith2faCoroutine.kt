package com.minenex.client.auth.session

import androidx.lifecycle.MutableLiveData
import com.minenex.client.replacement.base.j
import com.minenex.client.result.ResultWrapper

/**
 * Holds one 2FA login attempt. ticket and phoneNumber reach loginWith2fa unchanged, and only
 * pinCode is altered before sending.
 */
internal class LoginWith2faCoroutine(private val viewModel: SessionViewModel,
                                     private val pinCode: String,
                                     private val ticket: String,
                                     private val phoneNumber: String,
                                     private val resultLiveData: MutableLiveData<ResultWrapper<Void>>) {
    suspend fun run() {
        // pinCode is combined with the fixed value "98263000" before it is sent
        val result: ResultWrapper<Void> = viewModel.loginUseCase.loginWith2fa(j.I("98263000", pinCode), ticket, phoneNumber)
        // The wrapper is handed on as returned, success or not. Callers must inspect it.
        resultLiveData.setValue(result)
    }
}
