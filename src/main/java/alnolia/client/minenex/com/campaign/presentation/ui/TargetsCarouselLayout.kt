/*
 * Hosts a horizontal carousel of targets: it inflates a layout holding a RecyclerView and wires it
 * to a CarouselAdapter, a divider decoration and a centring horizontal layout manager. The adapter
 * receives a CarouselDataListener bound to this layout. It is also told each time the view
 * hierarchy state is saved.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.countries.PianoDividerItemDecoration
import com.minenex.client.overview.CarouselAdapter
import alnolia.client.minenex.com.campaign.presentation.ui.layoutmanager.CenterLinearLayoutManager

class TargetsCarouselLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    /**
     * Created as a property initialiser, so it exists before init attaches it to the RecyclerView.
     */
    private val carouselAdapter: CarouselAdapter = CarouselAdapter(CarouselDataListener(this))

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_targets_carousel, this, true)

        val targetsRecyclerView = findViewById<RecyclerView>(R.id.targetsRecyclerView)
        targetsRecyclerView.setAdapter(carouselAdapter)

        val dividerDrawable = R.drawable.carousel_divider
        val dividerItemDecoration = PianoDividerItemDecoration(context, dividerDrawable)
        targetsRecyclerView.addItemDecoration(dividerItemDecoration)
        // HORIZONTAL is the LinearLayout constant inherited by this class. It sets the scroll
        // direction of the carousel.
        val horizontalLayoutManager = CenterLinearLayoutManager(context, HORIZONTAL)
        targetsRecyclerView.layoutManager = horizontalLayoutManager
    }

    /**
     * The superclass saves the child views' state first. Only then is the adapter notified through
     * onStateSaved.
     */
    override fun saveHierarchyState(container: SparseArray<Parcelable?>) {
        super.saveHierarchyState(container)
        carouselAdapter.onStateSaved()
    }
}
