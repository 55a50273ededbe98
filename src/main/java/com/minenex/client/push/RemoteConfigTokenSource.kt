/*
 * When built, it asks Firebase Installations for an auth token and passes it to a callback that
 * discards it, then starts a Remote Config fetch-and-activate whose completion goes to a logger.
 * onResult gets the token without forcing a refresh and sends it through FcmTokenListener.
 */
package com.minenex.client.push

import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minenex.client.callback2.StringCallback

class RemoteConfigTokenSource(remoteConfig: FirebaseRemoteConfig) : StringCallback {

    init {
        onResult(TokenLogger)
        remoteConfig.fetchAndActivate().addOnCompleteListener(TaskResultLogger())
    }

    override fun onResult(callback: (String) -> Unit) {
        // The installations component is taken from the default FirebaseApp and cast to its
        // concrete class.
        val installations = FirebaseApp.getInstance().get(FirebaseInstallationsApi::class.java) as FirebaseInstallations
        installations.getToken(false).addOnCompleteListener(FcmTokenListener(callback))
    }

    private object TokenLogger : (String) -> Unit {
        override fun invoke(token: String) {
            // The token is not used here.
        }
    }
}
