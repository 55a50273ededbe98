/*
 * Holds private constants for the verified-email registration app link: the path to match, the
 * names of its three query parameters, and the error text for a link that cannot be handled.
 */
@file:JvmName("NewVerifiedEmailRegistrationActivityKt")

package alnolia.client.minenex.com.registration.presentation.ui.newflow

private const val IDENTITY_EMAIL_VERIFICATION_APP_LINK_PATH = "/confirm-identity-email"
private const val IDENTITY_EMAIL_ID_URL_APP_LINK_QUERY_PARAM = "identity_url"
private const val IDENTITY_EMAIL_NEXT_ACTION_APP_LINK_QUERY_PARAM = "nextAction"
private const val IDENTITY_EMAIL_AUTH_TOKEN_APP_LINK_QUERY_PARAM = "authToken"
private const val DEEPLINK_ERROR_MSG =
    "Sorry, something seems wrong with this link. Please try again o contact us for help."
