/*
 * Builds NewLoginViewModel from its two injected use cases so that ViewModelProvider can create
 * it.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.auth.domain.usecase.CreateSessionsUseCase
import alnolia.client.minenex.com.registration.domain.usecase.AuthenticateNectarUseCase

class NewLoginViewModelFactory @Inject constructor(
    private val authenticateNectarUseCase: AuthenticateNectarUseCase,
    private val createSessionsUseCase: CreateSessionsUseCase
) : ViewModelProvider.Factory {
    /**
     * create ignores modelClass and casts a NewLoginViewModel to T, so this factory must only be
     * asked for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        NewLoginViewModel(
            authenticateNectarUseCase,
            createSessionsUseCase
        ) as T
}
