package com.minenex.client.auth.session

import androidx.lifecycle.MutableLiveData
import com.minenex.client.replacement.base.j
import com.minenex.client.result.ResultWrapper

/**
 * Resending needs only the pin code. No ticket or phone number goes with it.
 */
internal class Resend2faCoroutine(private val viewModel: SessionViewModel,
                                  private val pinCode: String,
                                  private val resultLiveData: MutableLiveData<ResultWrapper<Void>>) {
    suspend fun run() {
        // pinCode is combined with the fixed value "98263000" before it is sent
        val result: ResultWrapper<Void> = viewModel.tokenUseCase.resend2fa(j.I("98263000", pinCode))
        // The result is passed on without any check here.
        resultLiveData.setValue(result)
    }
}
