/*
 * Back handler enabled from creation; when removeFirst is true it unregisters itself before
 * running the action, otherwise it handles every back press.
 */
package com.minenex.client.clicks

import androidx.activity.OnBackPressedCallback

class ConditionalBackCallback(
    private val removeFirst: Boolean,
    private val action: () -> Unit
) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (removeFirst) {
            remove()
        }
        action()
    }
}
