/*
 * Shared constants: an intent extra key and request code 100.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

const val ACCESS_TOKEN_EXTRA = "ACCESS_TOKEN_EXTRA"
const val ACCESS_TOKEN_REQUEST_CODE = 100
