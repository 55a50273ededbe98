/*
 * Verifies an email token through the account repository in a coroutine and hands the result back
 * through LiveData that the caller gets straight away.
 */
package alnolia.client.minenex.com.account.domain.usecase

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import alnolia.client.minenex.com.account.data.repository.AccountRepository
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase

class VerifyEmailUseCase @Inject constructor(
    private val repository: AccountRepository
) : BaseUseCase<Nothing>() {

    fun verifyEmail(token: String): MutableLiveData<UseCase.Data<ResponseBody>> {
        val responseLiveData = MutableLiveData<UseCase.Data<ResponseBody>>()
        // The LiveData is returned before this coroutine finishes, so observers see no value until
        // postValue delivers the repository result on the main thread.
        GlobalScope.launch {
            val result = repository.verifyEmail(token)
            responseLiveData.postValue(result)
        }
        return responseLiveData
    }
}
