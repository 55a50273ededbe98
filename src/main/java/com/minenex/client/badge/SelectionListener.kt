/*
 * Callback that receives a chosen selection as a string.
 */
package com.minenex.client.badge

interface SelectionListener {
    fun onSelected(selection: String)
}
