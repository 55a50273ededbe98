/*
 * One-shot back handler that is enabled from creation and, because removeFirst is always true,
 * unregisters itself before running its action.
 */
package com.minenex.client.clicks

import androidx.activity.OnBackPressedCallback

class BackCallback(private val action: () -> Unit) :
    OnBackPressedCallback(true) {
    private val removeFirst = true

    override fun handleOnBackPressed() {
        if (removeFirst) {
            remove()
        }
        action()
    }
}
