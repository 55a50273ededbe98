/*
 * Supplies CaptchaClient by passing the site key straight to the Play services SafetyNet client
 * obtained for the given Context.
 */
package alnolia.client.minenex.com.security.domain.captcha

import android.content.Context
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.android.gms.tasks.Task

class NectarCaptchaClient(context: Context) : CaptchaClient {

    private var client: SafetyNetClient = SafetyNet.getClient(context)

    override fun verifyWithRecaptcha(siteKey: String): Task<SafetyNetApi.RecaptchaTokenResponse> {
        return client.verifyWithRecaptcha(siteKey)
    }
}
