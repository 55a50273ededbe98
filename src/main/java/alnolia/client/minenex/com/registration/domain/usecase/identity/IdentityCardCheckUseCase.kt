/*
 * Checks a card by collector id, but only after a reCAPTCHA step succeeds. The captcha use case
 * yields a token, which is sent with the collector id to the repository, and the response is
 * mapped like in the other registration use cases. A running verification can be stopped through
 * cancelReCaptchaVerification.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.domain.model.base.identity.NewRegistrationDomainData
import alnolia.client.minenex.com.registration.domain.model.identity.IdentityCardCheckDomainData
import alnolia.client.minenex.com.security.domain.captcha.CaptchaUseCase

internal class IdentityCardCheckUseCase @Inject constructor(private val repository: NewestRegistrationRepository,
															private val errorResponseMapper: NewErrorResponseMapper,
															private val captchaUseCase: CaptchaUseCase) : BaseUseCase<Void>() {

	suspend fun checkCard(collectorId: String?): NewRegistrationDomainData<IdentityCardCheckDomainData?> {
		val captcha = captchaUseCase.verifyWithReCaptcha()
		val captchaToken = captcha.data
		// Without a token the repository is never called. A captcha error is mapped into the
		// result, and if there is no error either, the check counts as cancelled and returns a
		// result with neither data nor error.
		if (captchaToken == null) {
			captcha.error?.let {
				Logger.logD("captcha error: $it")
				return NewRegistrationDomainData(error = errorResponseMapper.map(it))
			}
			Logger.logD("captcha cancelled")
			return NewRegistrationDomainData()
		}

		Logger.logD("captcha success")
		val response = repository.identityCardCheck(collectorId, captchaToken)
		val data = response.data?.let { IdentityCardCheckDomainData(it.maskedEmailToken, it.authToken, it.next, it.hrefOrEmpty) }
		val error = response.error?.let { errorResponseMapper.map(it) }
		return NewRegistrationDomainData(data, error)
	}

	fun cancelReCaptchaVerification() {
		captchaUseCase.cancelReCaptchaVerification()
	}
}
