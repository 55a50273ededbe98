/*
 * Callbacks for lifecycle steps, opening and closing, labelled clicks, and two event kinds tagged
 * with a vertical.
 */
package com.minenex.client.howtouse2

interface HowToUseTracker {
    fun onStarted()
    fun onResumed()
    fun onPaused()
    fun onStopped()
    fun onOpened()
    fun onClosed()
    fun trackClick(clickName: String, clickLabel: String)
    fun trackFirstEvent(eventName: String, vertical: String)
    fun trackSecondEvent(eventName: String, vertical: String)
}
