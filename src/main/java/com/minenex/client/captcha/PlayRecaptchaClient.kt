/*
 * Implements RecaptchaClient with a SafetyNet client built once from the given Context, passing
 * each verify token straight to verifyWithRecaptcha and returning its Task.
 */
package com.minenex.client.captcha

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse

class PlayRecaptchaClient(context: Context) : RecaptchaClient {
    private val recaptchaClient = SafetyNet.getClient(context)

    override fun verify(token: String): Task<RecaptchaTokenResponse> =
        recaptchaClient.verifyWithRecaptcha(token)
}
