/*
 * Abstracts a reCAPTCHA check as a Task of the token response.
 */
package com.minenex.client.captcha

import com.google.android.gms.tasks.Task
import com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse

interface RecaptchaClient {

    fun verify(token: String) : Task<RecaptchaTokenResponse>
}
