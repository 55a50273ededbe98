package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.overview.SpacingDecoration
import com.minenex.client.overview.TargetAdapter

/**
 * Inflates layout_targets_overview into itself and shows its items in a three-column grid.
 */
class TargetsOverviewLayout(context: Context, attrs: AttributeSet?) :
  LinearLayout(context, attrs, 0) {

  private var recyclerView: RecyclerView

  // Set up the adapter and RecyclerView configuration in the init block
  init {
    // Initialize the TargetAdapter with an OverviewDataListener
    val adapter = TargetAdapter(OverviewDataListener(this))

    // Let children draw outside this layout's bounds and padding
    setClipChildren(false)
    setClipToPadding(false)

    // Inflate the layout and bind the RecyclerView
    val view = LayoutInflater.from(context).inflate(R.layout.layout_targets_overview, this, true)
    recyclerView = view.findViewById(R.id.targetsRecyclerView)

    // Set the adapter to the RecyclerView
    recyclerView.adapter = adapter

    // Remove all existing item decorations
    while (recyclerView.itemDecorationCount > 0) {
      recyclerView.removeItemDecorationAt(recyclerView.itemDecorationCount - 1)
    }

    // Set up the GridLayoutManager with 3 columns
    recyclerView.layoutManager = GridLayoutManager(context, 3)

    // Add spacing decoration with 8dp between items
    val spacingInPixels = recyclerView.resources.getDimensionPixelSize(R.dimen.dp_8)
    // The column count given to SpacingDecoration must match the grid's span count of 3, or edge
    // spacing will not line up.
    recyclerView.addItemDecoration(SpacingDecoration(3, spacingInPixels))
  }

  companion object {
    const val DEFAULT_INDEX = 0
  } }
