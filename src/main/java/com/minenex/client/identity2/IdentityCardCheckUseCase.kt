/*
 * Checks a card number against the registration repository after a captcha step, returning an
 * IdentityChallenge or a mapped error inside an AuthViewModel. In preprod the captcha is skipped
 * and fixed token and source values are sent instead. resetCaptcha cancels the captcha service.
 */
package com.minenex.client.identity2

import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.captcha.CaptchaUseCase
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.identity.IdentityChallenge
import com.minenex.client.auth5.AuthViewModel
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper

class IdentityCardCheckUseCase(
    private val repository: NewestRegistrationRepository,
    private val errorMapper: NewErrorResponseMapper,
    private val captchaService: CaptchaUseCase,
    private val featureFlags: EnvironmentConfig
) : SubscriptionTracker<Void>() {

    fun resetCaptcha() {
        captchaService.cancel()
    }

    suspend fun checkCard(cardNumber: String): AuthViewModel<IdentityChallenge> {
        // Preprod sends a literal token with an explicit source, whereas the normal path passes a
        // null source.
        if (featureFlags.isPreprod()) return doAfterSolvingCaptcha(cardNumber, "TEST", "JS-WEB")
        else {
            val response = captchaService.verifyCaptcha()
            // Data takes priority, an error is used only when there is no data, and if neither is
            // present an empty AuthViewModel is returned.
            return response.data?.let {
                doAfterSolvingCaptcha(cardNumber, it, null)
            } ?: response.error?.let {
                AuthViewModel(error = errorMapper.map(it))
            } ?: AuthViewModel()
        }
    }

    private suspend fun doAfterSolvingCaptcha(cardNumber: String, recaptcha: String, source: String?): AuthViewModel<IdentityChallenge> {
        val response = repository.identityCardCheck(cardNumber, recaptcha, source)
        val challenge = response.data?.let {
            IdentityChallenge(it.maskedEmailToken, it.next, it.authToken, it.hrefOrEmpty)
        }
        // The challenge and the error are set independently from the card check response.
        val error = response.error?.let { errorMapper.map(it) }
        return AuthViewModel(challenge, error)
    }
}
