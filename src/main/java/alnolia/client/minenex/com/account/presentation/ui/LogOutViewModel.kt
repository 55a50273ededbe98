/*
 * Offers two independent sign-out operations. invalidateSession clears the local session through
 * DeleteSessionUseCase, and logout calls the logout use case on the IO dispatcher. Each call
 * returns a new LiveData that one coroutine in viewModelScope fills once, so the work is cancelled
 * if the ViewModel is cleared. Nothing here enforces an order between the two calls.
 */
package alnolia.client.minenex.com.account.presentation.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import retrofit2.Response
import com.minenex.client.outcome.Outcome
import com.minenex.client.resource.Resource
import com.minenex.client.session.DeleteSessionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.account.domain.usecase.LogOutUseCase

class LogOutViewModel(
    private val deleteSessionUseCase: DeleteSessionUseCase,
    private val logOutUseCase: LogOutUseCase
) : ViewModel() {

    fun invalidateSession(): LiveData<Outcome<Void>> =
        MutableLiveData<Outcome<Void>>().also { liveData ->
            viewModelScope.launch {
                liveData.postValue(deleteSessionUseCase.execute())
            }
        }

    fun logout(): LiveData<Resource.ApiResult<Response>> =
        MutableLiveData<Resource.ApiResult<Response>>().also { liveDate ->
            viewModelScope.launch(Dispatchers.IO) {
                liveDate.postValue(logOutUseCase.logout())
            }
        }
}
