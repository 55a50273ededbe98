/*
 * Intent extra keys visible only in this file, and the auto-login request code 200.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

private const val ACTION_EXTRA = "ACTION_EXTRA"
private const val MASKED_EMAIL_EXTRA = "MASKED_EMAIL_EXTRA"
private const val COLLECTOR_ID_EXTRA = "COLLECTOR_ID_EXTRA"
private const val AUTH_TOKEN_EXTRA = "AUTH_TOKEN_EXTRA"
const val AUTO_LOGIN_REQUEST_CODE = 200
