/*
 * Runs the view model's analogue verification call and posts its resource, which carries no
 * payload, to the result.
 */
package alnolia.client.minenex.com.registration.presentation

import com.minenex.client.lifecycle.LiveValue
import com.minenex.client.resource.Resource

suspend fun updateUserDetails(
    result: LiveValue<Resource<Void>>,
    model: NewRegistrationViewModel
) {

    result.post(model.callVerifyAnalogue())
}
