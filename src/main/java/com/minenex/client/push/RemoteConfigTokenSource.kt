package com.minenex.client.push

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.a
import com.minenex.client.callback2.StringCallback
import com.minenex.client.firebase.AppRegistry
import com.minenex.client.installations.InstallationsApi

class RemoteConfigTokenSource(remoteConfig: a) : StringCallback {

    init {
        // Requests the token once at construction, and TokenLogger discards it.
        onResult(TokenLogger)
        remoteConfig.d().c(TaskResultLogger())
    }

    override fun onResult(callback: (String) -> Unit) {
        // The cast throws if the registry returns some other InstallationsApi implementation.
        val installations = AppRegistry.getInstance().get(InstallationsApi::class.java) as FirebaseInstallations
        installations.a().c(FcmTokenListener(callback))
    }

    private object TokenLogger : (String) -> Unit {
        override fun invoke(token: String) {
            // The token is not used here.
        }
    }
}
