/*
 * Abstract instruction panel. populate clears old content, sets the title, asks the subclass for
 * sections through convertSubItems, and inflates one block of numbered steps per section. While
 * building the rows, it remembers the first step of a multi-step section as the target for a tick
 * animation. showFirstTickAnimation polls until that step passes the visibility check, then plays
 * an animated tick. Pending posts and the tickPending flag survive detach and reattach.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import android.graphics.drawable.AnimationDrawable
import alnolia.client.minenex.com.base.R
import alnolia.client.minenex.com.base.extension.isViewVisible

private const val AFTER_VIEW_IS_VISIBLE_DELAY = 500L
private const val CHECK_IF_VIEW_IS_VISIBLE_DELAY = 1000L
abstract class HowToUseLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var itemGroupLayout: LinearLayout
    private lateinit var titleTextView: TextView
    private var gifImageView: ImageView? = null
    private lateinit var gifImageTextView: View
    /**
     * Bound to the looper of the constructing thread; every delayed post in this class goes
     * through it, so one removeCallbacksAndMessages(null) clears them all.
     */
    private val handle = Handler()
    /**
     * True from the moment a tick is requested until it has started, so a reattach knows to
     * resume.
     */
    private var tickPending = false

    init {
        val inflate = inflate(context, R.layout.layout_how_to_use, this)
        itemGroupLayout = inflate.findViewById(R.id.itemGroupLayout)
        titleTextView = inflate.findViewById(R.id.titleTextView)
    }

    fun populate(title: String) {
        // Clearing first keeps repeated calls from stacking old sections below new ones.
        itemGroupLayout.removeAllViews()
        titleTextView.text = title
        val subItems = convertSubItems()
        addSubItems(subItems)
    }

    abstract fun convertSubItems(): List<SubItem>

    private fun addSubItems(subItems: List<SubItem>) {
        subItems.forEach { item ->
            val inflate = LayoutInflater.from(context).inflate(R.layout.layout_how_to_use_subitems, null)
            val subItemTitleTextView = inflate.findViewById<TextView>(R.id.titleTextView)
            subItemTitleTextView.text = item.title
            subItemTitleTextView.visibility = if (item.title.isNotEmpty()) VISIBLE else GONE
            val subItemLayout = inflate.findViewById<ViewGroup>(R.id.subItemsLayout)
            addSubItem(subItemLayout, item.details)
            itemGroupLayout.addView(inflate)
        }
    }

    private fun addSubItem(viewGroup: ViewGroup, details: List<String>) {
        for (index in 0 until details.size) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.layout_how_to_use_subitem, null)
            val numberTextView = inflate.findViewById<TextView>(R.id.numberView)
            val detailTextView = inflate.findViewById<TextView>(R.id.detailTextView)
            // A lone step is not numbered; with three steps the rows read 1., 2. and 3.
            if (details.size == 1) {
                numberTextView.visibility = GONE
            }
            numberTextView.text = "${index + 1}"
            // Each section with more than one step overwrites these, so the tick targets the first
            // step of the last such section.
            if (index == 0 && details.size > 1) {
                gifImageView = inflate.findViewById(R.id.numberImageView)
                gifImageTextView = detailTextView
            }
            detailTextView.text = details[index]
            numberTextView.text = "${index + 1}."
            viewGroup.addView(inflate)
        }
    }

    fun showFirstTickAnimation() {
        // No multi-step section was populated, so there is nothing to animate.
        val imageView = gifImageView ?: return
        tickPending = true
        if (imageView.isViewVisible(gifImageTextView)) {
            handle.postDelayed({
                val animDrawable = ContextCompat.getDrawable(imageView.context, R.drawable.ic_how_to_use_tick) as AnimationDrawable
                imageView.setImageDrawable(animDrawable)
                imageView.visibility = VISIBLE
                animDrawable.start()
                tickPending = false
            }, AFTER_VIEW_IS_VISIBLE_DELAY)
        } else {
            // Not visible yet, so retry after a second while tickPending stays set.
            handle.postDelayed({ showFirstTickAnimation() }, CHECK_IF_VIEW_IS_VISIBLE_DELAY)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clears stale posts before restarting so two polling loops never run at once.
        if (tickPending) {
            handle.removeCallbacksAndMessages(null)
            showFirstTickAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        handle.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    data class SubItem(
        val title: String,
        val details: List<String>
    )
}
