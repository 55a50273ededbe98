package alnolia.client.minenex.com.campaign.presentation.ui

/**
 * Shared stateless instance, so every numerator animation reuses one callback.
 */
object EmptyCallback : () -> Unit {
    override fun invoke() {
        // no-op end callback for the numerator animation
    }
}
