package com.minenex.client.captcha

import android.content.Context
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.Task

class PlayRecaptchaClient(context: Context) : RecaptchaClient {
    /**
     * Built once per instance and reused by every verify call.
     */
    private val recaptchaClient = SafetyNet.getClient(context)

    /**
     * Every call issues a new request carrying the given token.
     */
    override fun verify(token: String): Task<SafetyNetApi.RecaptchaTokenResponse> =
        recaptchaClient.verifyWithRecaptcha(token)
}
