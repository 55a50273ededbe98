/*
 * Fetches the privacy policy text through the view model's use case and writes it to the result
 * via update.
 */
package alnolia.client.minenex.com.registration.presentation

import com.minenex.client.lifecycle.LiveValue

suspend fun shortPrivacyPolicy(
    result: LiveValue<String>,
    model: NewRegistrationViewModel
) {
    val getPrivacyPolicy = model.getPrivacyPolicyUseCase()

    result.update(getPrivacyPolicy())
}
