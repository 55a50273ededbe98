package alnolia.client.minenex.com.brand.presentation.ui.detail

internal class SpendHowToUseActivity : SpendHowToUseBaseActivity() {
    /**
     * Only records the CTA text with the tracker.
     */
    override fun setHeaderTitle(ctaText: String) {
        analytics.trackCtaTap(ctaText)
    }
}
