package com.minenex.client.authrequest

import android.content.Context
import net.openid.appauth.AppAuthConfiguration

/** The context and the AppAuth settings (browser allow list) that authorization intents use. */
class AuthConfigFactory(
    val context: Context,
    val configuration: AppAuthConfiguration
)
