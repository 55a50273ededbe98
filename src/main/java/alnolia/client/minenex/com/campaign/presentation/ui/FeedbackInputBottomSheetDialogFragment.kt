/*
 * Keys for the title, hint, button and event id arguments.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

private const val ARGS_TITLE = "ARGS_TITLE"
private const val ARGS_HINT = "ARGS_HINT"
private const val ARGS_BUTTON = "ARGS_BUTTON"
private const val ARGS_EVENTID = "ARGS_EVENTID"
