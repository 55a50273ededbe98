/*
 * Opens web pages from a plain Context: openLiveChatWebsite builds a redirect URL from URL-encoded
 * user details, and when no activity can open it, falls back to openWebsiteInBrowser with the
 * fixed live chat URL.
 */
package com.minenex.client.alnolia.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.minenex.client.alnolia.common.R

import java.net.URLEncoder

import javax.inject.Inject

import kotlin.text.Charsets

import alnolia.client.minenex.com.base.utils.Logger

class AppIntents @Inject constructor(private val context: Context) {

    /**
     * The names and the email are URL-encoded before going into the redirect URL.
     */
    fun openLiveChatWebsite(firstName: String, lastName: String, email: String) {
        try {
            val emailEncoded = URLEncoder.encode(email, Charsets.UTF_8.name())
            val url = context.getString(R.string.live_chat_redirect_url, URLEncoder.encode(firstName, Charsets.UTF_8.name()), URLEncoder.encode(lastName, Charsets.UTF_8.name()), emailEncoded)

            // Starting an activity from a non-activity Context needs FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: ActivityNotFoundException) {
            // The fallback opens the fixed URL without the user details, then logs the failure.
            openWebsiteInBrowser(context.getString(R.string.live_chat_url))
            Logger.logE(e.localizedMessage)
        }
    }

    fun openWebsiteInBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // If no app can handle the URL, the method returns without starting anything.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            Logger.logException(e)
        }
    }
}
