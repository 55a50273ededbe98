/*
 * Callbacks a page uses to request a titled navigation or an action.
 */
package com.minenex.client.challenge2

interface PageEventListener {

    fun onNavigate(url: String, title: String)

    fun onAction()
}
