package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword

/**
 * Bundle key the mapper uses to pass the collector id to the landing fragment.
 */
const val EXTRA_FORGOTTEN_PASSWORD_COLLECTOR_ID = "EXTRA_FORGOTTEN_PASSWORD_COLLECTOR_ID"
