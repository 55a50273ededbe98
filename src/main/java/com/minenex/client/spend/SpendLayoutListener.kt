/*
 * Measures once, after the first layout change, how far the title's vertical centre sits below the
 * toolbar, and stores it as the activity's pointsThreshold.
 */
package com.minenex.client.spend

import android.view.View
import alnolia.client.minenex.com.brand.presentation.ui.SpendActivity

class SpendLayoutListener(private val spendActivity: SpendActivity) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        // For example, title y 200, title height 41 and toolbar height 56 give 200 + 20 - 56 =
        // 164, with the half height truncated by integer division.
        val layoutMeasuredHeight = spendActivity.binding.toolbar.measuredHeight
        val layoutTitleTop = spendActivity.binding.titleView.y

        // Position of the title's vertical centre relative to the toolbar's bottom edge
        spendActivity.pointsThreshold =
            (layoutTitleTop + spendActivity.binding.titleView.measuredHeight / 2 - layoutMeasuredHeight).toInt()
    }
}
