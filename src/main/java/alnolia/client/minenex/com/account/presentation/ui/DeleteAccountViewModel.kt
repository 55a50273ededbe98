/*
 * Gives the UI a way to delete the account. Each call to deleteAccount creates a new LiveData and
 * starts a coroutine on the IO dispatcher. That coroutine posts the use case's single result into
 * the LiveData.
 */
package alnolia.client.minenex.com.account.presentation.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import retrofit2.Response
import com.minenex.client.resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.account.domain.usecase.DeleteAccountUseCase

class DeleteAccountViewModel(private val deleteAccountUseCase: DeleteAccountUseCase) : ViewModel() {

    fun deleteAccount(): LiveData<Resource.ApiResult<Response>> =
        MutableLiveData<Resource.ApiResult<Response>>().also { liveDate ->
            viewModelScope.launch(Dispatchers.IO) {
                // postValue is used because this runs off the main thread, and observers get the
                // value later on the main thread.
                liveDate.postValue(deleteAccountUseCase.deleteAccount())
            }
        }
}
