package com.minenex.client.challenges

// Forwards the click only while the button is enabled.
internal class EnabledClickAction(private val enabled: Boolean, private val onClick: () -> Unit) :
        () -> Unit {
    /**
     * `enabled` is fixed when the instance is built, so a state change needs a new instance.
     */
    override fun invoke() {
        if (enabled) {
            onClick()
        }
    }
}
