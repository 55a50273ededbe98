/*
 * Gets a local File for a shared url through NectarImageLoader and wraps it in an ApiResponse for
 * callers.
 */
package com.minenex.client.campaign

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.countries.NectarImageLoader
import com.minenex.client.error.AppError
import java.io.File

class ShareUseCase(private val context: Context,
                   private val loader: NectarImageLoader) : SubscriptionTracker<Void?>() {

    suspend fun getFileForSharing(url: String): Unsubscribable.ApiResponse<File> {
        val file = loader.getFile(context, url)
        // A null file from the loader becomes a generic AppError built from string resources, so
        // the response holds either a file or an error, never both.
        val error = if (file == null) AppError(context.getString(R.string.error_generic)) else null
        return Unsubscribable.ApiResponse(file, error)
    }

}
