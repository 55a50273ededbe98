/*
 * Handles an API response that carries no data for an offer action. The button's loading state
 * always ends, and a failed response shows its error message through the launcher.
 */
package com.minenex.client.callbacks

import com.minenex.client.subscription.Unsubscribable
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

internal class ActionResultCallback(
    private val button: ProgressButton,
    private val fragment: OfferDetailLauncher
) : (Unsubscribable.ApiResponse<Void>) -> Unit {

    override fun invoke(response: Unsubscribable.ApiResponse<Void>) {
        button.stopLoading()

        if (response.isFailed) {
            response.errorMessage.also {
                fragment.showError(it)
            }
        }
    }
}
