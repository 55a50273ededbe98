/*
 * Sends a push token to the customer repository, either one the caller supplies or one fetched
 * through the push token use case. Each send runs in its own GlobalScope coroutine, so these
 * methods return at once, are not tied to any caller's lifecycle and report no result or error
 * back.
 */
package alnolia.client.minenex.com.customer.domain.usecase

import com.minenex.client.alnolia.analytics.domain.GetPushTokenUseCase

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository

class SendPushTokenUseCase @Inject constructor(
    val repository: CustomerRepository,
    private val getPushTokenUseCase: GetPushTokenUseCase,
) : BaseUseCase<Void>() {

    fun sendToken(token: String) {
        GlobalScope.launch {
            repository.sendToken(token)
        }
    }

    fun sendToken() {
        val listener = object : GetPushTokenUseCase.OnCompletionListener {
            override fun onResult(token: String) {
                GlobalScope.launch {
                    repository.sendToken(token)
                }
            }

            // Nothing is sent when no push token is available.
            override fun onError() {
            }
        }
        // The token is sent only when the listener's onResult is called.
        getPushTokenUseCase.getPushToken(listener)
    }
}
