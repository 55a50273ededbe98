package com.minenex.client.callbacks

import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.countries.ProgressButton2

internal class SaveErrorCallback(
    private val button: ProgressButton2,
    private val fragment: OfferDetailLauncher
) : (Unsubscribable.ApiResponse) -> Unit {

    override fun invoke(response: Unsubscribable.ApiResponse) {
        // The button is reset first. A message appears only when the response holds an error.
        button.stopLoading()
        response.getError()?.also { fragment.showError(it.getMsg()) }
    }
}
