package com.minenex.client.callbacks

import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.countries.ProgressButton2

internal class RemoveErrorCallback(
    private val button: ProgressButton2,
    private val fragment: OfferDetailLauncher
) : (Unsubscribable.ApiResponse) -> Unit {

    override fun invoke(response: Unsubscribable.ApiResponse) {
        // Loading stops on every response, success included. Only an error shows a message.
        button.stopLoading()
        response.getError()?.also { fragment.showError(it.getMsg()) }
    }
}
