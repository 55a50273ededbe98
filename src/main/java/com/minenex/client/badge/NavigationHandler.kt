/*
 * Parses a selected URI string and opens it through the fragment's screenNavigator.
 */
package com.minenex.client.badge

import android.app.Activity
import android.net.Uri

class NavigationHandler(private val fragment: RedemptionFragment) : SelectionListener {
  override fun onSelected(uri: String) {
    val parsedUri = Uri.parse(uri)
    fragment.screenNavigator.openUri(fragment.activity as Activity, parsedUri)
  }
}
