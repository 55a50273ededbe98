/*
 * Handles an API response that carries a URL string. Loading stops first. A failure shows its
 * error message, and a success opens the URL with a view intent started from the launcher.
 */
package com.minenex.client.callbacks

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.minenex.client.subscription.Unsubscribable
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

internal class ApplyLinkCallback(
    private val button: ProgressButton,
    private val fragment: OfferDetailLauncher
) : (Unsubscribable.ApiResponse<String>) -> Unit {

    override fun invoke(response: Unsubscribable.ApiResponse<String>) {
        button.stopLoading()

        if (response.isFailed()) {
            fragment.showError(response.getErrorMessage())
        } else {
            // A successful response with null data does nothing. Any exception from parsing the
            // URL or starting the intent, such as no app being able to handle it, is only logged
            // and reported when it has a message, so the user sees nothing.
            response.data?.also { url ->
                try {
                    val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    fragment.startActivity(urlIntent)
                } catch (e: Exception) {
                    e.message?.also { 
                        Log.e("Nectar", it)
                        FirebaseCrashlytics.getInstance().log(it)
                    }
                }
            }
        }
    }
}
