/*
 * Ends the given button's loading state for a response that carries no data. Only when the
 * response has an error does it show that error's message through the launcher.
 */
package com.minenex.client.callbacks

import com.minenex.client.subscription.Unsubscribable
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

internal class SaveErrorCallback(
    private val button: ProgressButton,
    private val fragment: OfferDetailLauncher
) : (Unsubscribable.ApiResponse<Void>) -> Unit {

    override fun invoke(response: Unsubscribable.ApiResponse<Void>) {
        button.stopLoading()
        response.error?.also { fragment.showError(it.msg) }
    }
}
