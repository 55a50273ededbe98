/*
 * Validates a password through the view model's use case, giving it the name on card and the
 * stored first name and surname, and posts the validation resource.
 */
package alnolia.client.minenex.com.registration.presentation

import com.minenex.client.lifecycle.LiveValue
import com.minenex.client.model.PasswordValidation
import com.minenex.client.resource.Resource

suspend fun validatePassword(
    result: LiveValue<Resource<PasswordValidation>>,
    model: NewRegistrationViewModel,
    password: String
) {
    val validatePassword = model.getValidatePasswordUseCase()
    val name = model.signUpData.nameOnCard

    // When no full name is stored, the first name and surname fall back to empty strings, so the
    // use case never receives null for them.
    val firstName = model.signUpData.fullName?.firstName ?: ""
    val surname = model.signUpData.fullName?.surname ?: ""

    result.post(validatePassword(
        name,
        firstName,
        surname,
        password
    ))
}
