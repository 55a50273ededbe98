/*
 * Supplies the CredentialsViewModel to the ViewModelProvider machinery by holding six use cases
 * handed in through constructor injection and passing them, in order, to a new view model on each
 * create call.
 */
package alnolia.client.minenex.com.customer.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.customer.domain.usecase.ChangePasswordUseCase
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.customer.domain.usecase.ResetPasswordUseCase
import alnolia.client.minenex.com.customer.domain.usecase.Send2faCodeUseCase
import alnolia.client.minenex.com.customer.domain.usecase.TwoFaDeliveryOptionsUseCase
import alnolia.client.minenex.com.customer.domain.usecase.Verify2FaUseCase

class CredentialsModelFactory @Inject constructor(
    private val customerUseCase: CustomerUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val twoFaDeliveryOptionsUseCase: TwoFaDeliveryOptionsUseCase,
    private val send2FaViaSmsUseCase: Send2faCodeUseCase,
    private val verify2FaUseCase: Verify2FaUseCase
) : ViewModelProvider.Factory {
    /**
     * The cast to the type parameter T cannot be checked at runtime because of generic erasure,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so every request gets a new CredentialsViewModel.
        return CredentialsViewModel(
            customerUseCase,
            resetPasswordUseCase,
            changePasswordUseCase,
            twoFaDeliveryOptionsUseCase,
            send2FaViaSmsUseCase,
            verify2FaUseCase
        ) as T
    }
}
