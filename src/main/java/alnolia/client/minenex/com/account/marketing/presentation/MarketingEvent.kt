/*
 * One-off events for the marketing screen: a dialog request carrying two string resource ids, or
 * an error message.
 */
package alnolia.client.minenex.com.account.marketing.presentation

sealed interface MarketingEvent {
    data class MarketingDialog(val title: Int, val description: Int) : MarketingEvent
    data class Error(val msg: String) : MarketingEvent
}
