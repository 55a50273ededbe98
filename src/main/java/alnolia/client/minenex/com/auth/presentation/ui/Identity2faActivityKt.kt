/*
 * Intent extra keys that Identity2faActivity.start writes and that its lazy properties read back.
 */
package alnolia.client.minenex.com.auth.presentation.ui

const val EXTRA_IDENTITY_2FA_METHOD = "EXTRA_IDENTITY_2FA_METHOD"
const val EXTRA_IDENTITY_2FA_SENT_TO = "EXTRA_IDENTITY_2FA_SENT_TO"
const val EXTRA_IDENTITY_2FA_SESSION_TOKEN = "EXTRA_IDENTITY_2FA_SESSION_TOKEN"
