package com.minenex.client.tracking

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** An offer in a list counts as seen once it has stayed fully on screen for a second. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until NectarApplication is in the build
class ImpressionTrackingTest {

    private val seen = mutableListOf<String>()

    private inner class OfferHolder(view: TextView) : ImpressionViewHolder(view)

    private inner class OffersAdapter(private val recyclerView: RecyclerView) : TrackingAdapter() {
        override fun getItemCount() = 40

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            OfferHolder(TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, 100) })

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            text.text = "offer-$position"
            (holder as OfferHolder).bindOfferAfterRendered(text, recyclerView, "offer-$position", object : ImpressionViewHolder.Listener {
                override fun onSeen(offerId: String, placement: ImpressionViewHolder.Placement) {
                    seen += "$offerId ${placement.label}"
                }
            })
        }
    }

    @Test
    fun offersFullyOnScreenForASecondAreSeenOnceAndOffersScrolledAwayAreNot() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); setItemViewCacheSize(0) }
        list.adapter = OffersAdapter(list).apply { trackedOnScrolledListener = ScrollTracker() }
        activity.setContentView(list, ViewGroup.LayoutParams(-1, 350))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // Half a second in, the list is scrolled to its end: the first rows leave before their second is up.
        list.scrollToPosition(39)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))

        // The first rows come back after the scroll and are seen then, once each: not also before they left.
        val firstRows = seen.filter { it.removePrefix("offer-").substringBefore(" ").toInt() < 10 }
        assertTrue("offer-0 COALITION" in firstRows)
        assertEquals(firstRows.distinct(), firstRows)
        assertEquals(1, seen.count { it == "offer-39 COALITION" })
    }
}
