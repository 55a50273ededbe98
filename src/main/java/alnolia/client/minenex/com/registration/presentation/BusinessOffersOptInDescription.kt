/*
 * Fetches the business offers opt-in text through the view model's use case and posts it to the
 * result.
 */
package alnolia.client.minenex.com.registration.presentation

import com.minenex.client.lifecycle.LiveValue

suspend fun businessOffersOptInDescription(
    result: LiveValue<String>,
    model: NewRegistrationViewModel
) {
    val getBusinessOffersOptIn = model.getBusinessOffersOptInUseCase()

    result.post(getBusinessOffersOptIn())
}
