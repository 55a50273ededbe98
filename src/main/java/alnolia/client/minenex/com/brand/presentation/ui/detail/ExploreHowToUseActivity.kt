/*
 * Explore how-to-use screen whose header-title hook does nothing.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail

internal class ExploreHowToUseActivity : ExploreHowToUseBaseActivity() {
    override fun setHeaderTitle(ctaText: String) {
        // No-op.
    }
}
