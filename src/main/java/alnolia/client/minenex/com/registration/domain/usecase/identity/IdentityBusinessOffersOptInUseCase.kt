/*
 * Supplies the business offers opt-in description, taking it from the repository response and
 * falling back to a bundled string resource when the response has no data or a null description.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

import android.content.Context

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository

internal class IdentityBusinessOffersOptInUseCase @Inject constructor(private val context: Context, private val repository: NewestRegistrationRepository) : BaseUseCase<Void>() {

	suspend fun getDescription(): String = repository.getBusinessOffersOptInDescription().data?.description ?: context.getString(R.string.registration_business_offers_description)
}
