/*
 * Checks a mobile number against the stored surname and date of birth, then posts the lookup
 * resource; a successful lookup is first applied to the sign-up data and saved.
 */
package alnolia.client.minenex.com.registration.presentation

import com.minenex.client.lifecycle.LiveValue
import com.minenex.client.model.MobileNumberCheck
import com.minenex.client.resource.Resource

suspend fun checkMobilePhoneNumber(
    result: LiveValue<Resource<MobileNumberCheck>>,
    model: NewRegistrationViewModel,
    mobilePhoneNumber: String,
    mobileDateOfBirth: String
) {

    val checkMobilePhone = model.getMobileNumberUseCase()
    // The surname comes from the personal details, so those must be filled in before this check
    // runs.
    val surname = model.signUpData.personalDetails.surname


    result.post(checkMobilePhone(
        surname,
        mobilePhoneNumber,
        mobileDateOfBirth
    ).also { checkMobilePhone ->
        // Store and save a successful lookup before the result is published
        val phone = checkMobilePhone.data ?: return@also
        model.signUpData.applyMobileCheck(phone)
        // Saving after applying the check makes sure the persisted sign-up data holds the lookup;
        // `also` hands the resource on unchanged, so failures are posted too.
        model.callSaveSignUpData()
    })
}
