/*
 * Declares the reCAPTCHA request that CaptchaUseCase depends on, returning a Play services Task.
 */
package alnolia.client.minenex.com.security.domain.captcha

import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.Task

interface CaptchaClient {

    fun verifyWithRecaptcha(
        siteKey:String
    ): Task<SafetyNetApi.RecaptchaTokenResponse>
}
