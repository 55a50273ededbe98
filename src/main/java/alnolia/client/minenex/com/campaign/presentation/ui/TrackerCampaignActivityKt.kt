/*
 * Declares a file-private constant holding the event id extra key.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

private const val EVENT_ID_EXTRA = "EVENT_ID_EXTRA"
