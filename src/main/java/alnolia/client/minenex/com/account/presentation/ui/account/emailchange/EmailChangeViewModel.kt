/*
 * Exchanges an auto-login token for an auto-login result for the email-change screen. It returns
 * live data at once, and a coroutine in viewModelScope fills it later; each call gets its own live
 * data.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.emailchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.api.ApiError
import com.minenex.client.resource.Resource.ApiResult
import com.minenex.client.autologin.AutoLoginResult
import com.minenex.client.identity.IdentityAutoLoginUseCase
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class EmailChangeViewModel(private val identityAutoLoginUseCase: IdentityAutoLoginUseCase) : BaseViewModel(identityAutoLoginUseCase) {

    fun autoLoginSubmit(autoLoginToken: String): MutableLiveData<ApiResult<AutoLoginResult>> {
        val autoLoginResultApiResult = MutableLiveData<ApiResult<AutoLoginResult>>()
        viewModelScope.launch {
            val response = identityAutoLoginUseCase.autoLogin(autoLoginToken)
            // The error keeps only its message, wrapped in a new ApiError; with no error or no
            // message, it is null.
            autoLoginResultApiResult.postValue(ApiResult(response.data(), response.error()?.message()?.let { ApiError(it) }))
        }

        return autoLoginResultApiResult

    }
}
