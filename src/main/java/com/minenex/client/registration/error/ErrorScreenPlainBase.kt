package com.minenex.client.registration.error

/**
 * An error screen whose call to action starts the sign-up again, as a new card holder.
 */
abstract class ErrorScreenPlainBase : ErrorScreenBase() {
    override fun onPrimaryButtonClicked() {
        requireActivity().let {
            baseScreenNavigator.openRegistration(it, null)
            it.finish()
        }
    }
}
