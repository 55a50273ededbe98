/*
 * Supplies a layout manager that can be inflated from XML attributes and that turns off predictive
 * item animations.
 */
package alnolia.client.minenex.com.transaction.presentation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class NoPredictiveAnimationsLinearLayoutManager
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttributes: Int,
    defStyleRes: Int
) : LinearLayoutManager(
    context,
    attrs,
    defStyleAttributes,
    defStyleRes
) {
    // Returning false makes RecyclerView skip its pre-layout pass for item animations.
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
