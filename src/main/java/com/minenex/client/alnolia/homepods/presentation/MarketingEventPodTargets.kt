/*
 * Shows a list of DisplayTarget items in a NoTouchRecyclerView inside this LinearLayout, fed by a
 * TargetAdapter and laid out by a Flexbox manager. The manager places items in rows and wraps them
 * onto new rows when a row is full. Callers pass items through setTargets. That call also blocks
 * touches on the list and hides it from accessibility, so the parent receives taps.
 */
package com.minenex.client.alnolia.homepods.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.minenex.client.display2.DisplayTarget
import com.minenex.client.alnolia.homepods.presentation.view.NoTouchRecyclerView
import com.minenex.client.eventtargets.TargetAdapter

class MarketingEventPodTargets(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    private val adapter: TargetAdapter = TargetAdapter()
    private var targetsRecyclerView: NoTouchRecyclerView

    init {
        val layoutManager = FlexboxLayoutManager(context)

        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this layout. Otherwise
        // the findViewById call below would find nothing.
        inflater.inflate(R.layout.layout_marketing_targets, this, true)

        targetsRecyclerView = findViewById(R.id.targetsRecyclerView)

        targetsRecyclerView.adapter = adapter

        layoutManager.apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }

        targetsRecyclerView.layoutManager = layoutManager
    }

    fun setTargets(list: List<DisplayTarget>?) {
        // A null list leaves the current items in place, but touches are still blocked.
        list?.let { adapter.replaceItems(it) }

        targetsRecyclerView.apply {
            blockTouches()
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
