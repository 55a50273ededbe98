package com.minenex.client.audio

import android.content.Intent
import android.net.Uri

/** Where the support screen's FAQ row leads: the help pages of the environment's website. */
class SupportRepository(private val configuration: EnvironmentConfig) {

    fun getSupportIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(configuration.websiteUrl + "/help"))
}
