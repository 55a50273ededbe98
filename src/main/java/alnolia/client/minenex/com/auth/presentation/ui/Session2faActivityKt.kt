/*
 * Intent extra keys for the session 2FA screen; each key's string matches its constant's name
 * exactly.
 */
package alnolia.client.minenex.com.auth.presentation.ui

const val EXTRA_SESSION_2FA_METHOD = "EXTRA_SESSION_2FA_METHOD"
const val EXTRA_SESSION_2FA_SENT_TO = "EXTRA_SESSION_2FA_SENT_TO"
const val EXTRA_SESSION_2FA_PASSWORD = "EXTRA_SESSION_2FA_PASSWORD"
const val EXTRA_SESSION_2FA_COLLECTOR_ID = "EXTRA_SESSION_2FA_COLLECTOR_ID"
