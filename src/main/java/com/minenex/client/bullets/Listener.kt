/*
 * Callback pair: a chosen string arrives through onSelect, and dismissal through onClose.
 */
package com.minenex.client.bullets

interface Listener {
    fun onSelect(selection: String)
    fun onClose()
}
