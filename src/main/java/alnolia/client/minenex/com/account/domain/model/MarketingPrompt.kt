/*
 * Immutable result telling the UI whether to show the marketing prompt.
 */
package alnolia.client.minenex.com.account.domain.model

data class MarketingPrompt(val shouldShow: Boolean)
