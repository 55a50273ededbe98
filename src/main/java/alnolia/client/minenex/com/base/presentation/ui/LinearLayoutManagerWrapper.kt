package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager without predictive item animations, so lists whose data is replaced
 * while they animate do not hit RecyclerView's inconsistency errors. LinearLayoutManager does not
 * keep the context, so the orientation-only form passes none.
 */
class LinearLayoutManagerWrapper(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    constructor(context: Context) : this(context, RecyclerView.VERTICAL, false)

    constructor(orientation: Int) : this(null, orientation, false)

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
