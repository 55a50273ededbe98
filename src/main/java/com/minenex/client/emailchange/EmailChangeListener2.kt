package com.minenex.client.emailchange

/** Callbacks used by the email change screens. */
interface EmailChangeListener2 {
    fun onEmailChanged()
    fun setProgressVisible(show: Boolean)
    fun showErrorMessage(message: String)
    /**
     * verify carries the response's requiresVerification flag.
     */
    fun requestEmailChange(username: String, token: String, collectorId: String, verify: Boolean)
    fun onVerificationSent()
}
