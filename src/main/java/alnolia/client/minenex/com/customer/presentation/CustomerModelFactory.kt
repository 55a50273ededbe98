/*
 * Builds CustomerViewModel instances for a ViewModelProvider from six injected use cases that it
 * keeps as fields and forwards unchanged. A new view model is made on each create call, so the
 * instance lifetime is governed by the owning ViewModelStore.
 */
package alnolia.client.minenex.com.customer.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.customer.domain.usecase.RequestCardUseCase
import alnolia.client.minenex.com.customer.domain.usecase.Send2faCodeUseCase
import alnolia.client.minenex.com.customer.domain.usecase.SendPushTokenUseCase
import alnolia.client.minenex.com.customer.domain.usecase.UpdateEmailWith2faCodeUseCase
import alnolia.client.minenex.com.customer.domain.usecase.Verify2FaUseCase

class CustomerModelFactory @Inject constructor(
    private val customerUseCase: CustomerUseCase,
    private val sendPushTokenUseCase: SendPushTokenUseCase,
    private val requestCardUseCase: RequestCardUseCase,
    private val send2faCodeUseCase: Send2faCodeUseCase,
    private val verify2FaUseCase: Verify2FaUseCase,
    private val updateEmailWith2faCodeUseCase: UpdateEmailWith2faCodeUseCase
)
    : ViewModelProvider.Factory {

    /**
     * The requested modelClass is ignored; the result is always a CustomerViewModel cast to T,
     * which erasure leaves unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
         CustomerViewModel(
            customerUseCase,
            sendPushTokenUseCase,
            requestCardUseCase,
            send2faCodeUseCase,
            verify2FaUseCase,
            updateEmailWith2faCodeUseCase,
        ) as T
}
