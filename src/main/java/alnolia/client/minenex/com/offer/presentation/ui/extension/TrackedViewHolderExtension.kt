package alnolia.client.minenex.com.offer.presentation.ui.extension

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewHolder equivalent that is able to calculate simple server trigger tracking metrics.
 */
abstract class TrackedViewHolderExtension(view: View) : RecyclerView.ViewHolder(view) {

    companion object {

        /**
         * The view must stay on screen at least this long before a seen event fires.
         */
        private const val TRIGGER_TIMEOUT_MILLIS = 1000L

        const val OFFER_EVENT_TYPE_COALITION = "COALITION"
        const val OFFER_EVENT_TYPE_PIANO = "PIANO"
        const val OFFER_EVENT_TYPE_UNKNOWN = ""
    }

    /**
     * Sealed type that represents categorically unique offer types.
     */
    sealed class OfferEventType {

        object Unknown : OfferEventType()
        object Piano : OfferEventType()
        object Coalition : OfferEventType()

        val offerEventTypeAsString: String
            get() = when (this) {

                is Unknown -> OFFER_EVENT_TYPE_UNKNOWN
                is Coalition -> OFFER_EVENT_TYPE_COALITION
                is Piano -> OFFER_EVENT_TYPE_PIANO
            }
    }

    /**
     * Listener that allows [TrackedViewHolderExtension] to respond to [onSeenEventTriggered].
     */
    interface TrackingSeenEventListener {

        suspend fun onSeenEventTriggered(offerId: String, offerType: OfferEventType)
    }

    /**
     * The job captures the offer id and type when it starts.
     */
    private var trackingJob: Job? = null
    /**
     * True while a timer job is pending. It blocks a second job from starting.
     */
    private var trackingActive = false
    /**
     * Set once the seen event has fired for this binding. No new timer starts until startTracking
     * clears it.
     */
    private var trackingTriggerActivated = false

    private var trackingOfferType: OfferEventType = OfferEventType.Unknown
    private var trackingOfferId: String = OFFER_EVENT_TYPE_UNKNOWN
    private var trackingView: View? = null
    private var trackingRecyclerView: RecyclerView? = null
    private var trackingListener: TrackingSeenEventListener? = null

    fun cancelTracking() {
        trackingJob?.cancel()
        trackingActive = false
    }

    fun startPianoTracking(view: View, recyclerView: RecyclerView, offerId: String, trackerListenerSeen: TrackingSeenEventListener) {
        startTracking(view, recyclerView, offerId, OfferEventType.Piano, trackerListenerSeen)
    }

    fun startCoalitionTracking(view: View, recyclerView: RecyclerView, offerId: String, trackerListenerSeen: TrackingSeenEventListener) {
        startTracking(view, recyclerView, offerId, OfferEventType.Coalition, trackerListenerSeen)
    }

    /**
     * This resets the entire track state of the current [ViewHolder], interacting with whatever [View] or [RecyclerView] that is supplied.
     */
    private fun startTracking(view: View, parentRecycler: RecyclerView, offerId: String, offerType: OfferEventType, trackerListenerSeen: TrackingSeenEventListener) {
        // The old timer is cancelled first. Otherwise it would fire with the offer id and type
        // assigned below.
        cancelTracking()
        trackingOfferType = offerType
        trackingOfferId = offerId

        trackingView = view
        trackingListener = trackerListenerSeen

        trackingRecyclerView = parentRecycler
        trackingTriggerActivated = false
        trackingActive = false

        triggerJob()
    }

    /**
     * Determines if the tracked [View] is shown and lies fully inside the visible bounds of the parent [RecyclerView].
     */
    private val isFiftyPercentOnscreen: Boolean
        get() {
            trackingView?.let { view ->
                if (view.isShown) {
                    val fullRect = Rect()
                    view.getGlobalVisibleRect(fullRect)

                    val parentRect = Rect()
                    val parentRecycler = trackingRecyclerView ?: return false
                    parentRecycler.getGlobalVisibleRect(parentRect)
                    // True only when the view's whole visible rect lies inside the recycler's
                    // visible rect. It is false if the view is hidden, or if no view or recycler
                    // is set.
                    return parentRect.contains(fullRect)
                }

                return false
            }

            return false
        }

    /**
     * Cancels an active tracking job once the view leaves the screen, otherwise starts one if the view is visible.
     */
    fun terminateOrActivateOnScreenStatus() {
        // A pending timer is cancelled when the view leaves the screen. Otherwise a timer starts
        // if the view is visible. triggerJob ignores that request while one is pending or after
        // the event has fired.
        if (trackingActive && !isFiftyPercentOnscreen) {
            cancelTracking()
        } else {
            triggerTimingJobIfVisible()
        }
    }

    /**
     * Starts the trigger job only when the tracked [View] is currently on screen.
     */
    private fun triggerTimingJobIfVisible() {
        if (isFiftyPercentOnscreen) {
            triggerJob()
        }
    }

    /**
     * Defines the offer trigger job that awaits at least [TRIGGER_TIMEOUT_MILLIS], and then determines if the view is still on screen.
     */
    private fun triggerJob() {
        if (!trackingTriggerActivated) {
            if (!trackingActive) {
                trackingActive = true

                // GlobalScope is not tied to the view's lifecycle. cancelTracking is what stops
                // this job on detach, recycle or rebind.
                val offerId = trackingOfferId
                val offerType = trackingOfferType
                val listener = trackingListener
                trackingJob = GlobalScope.launch(Dispatchers.Main) {
                    val thisJob = coroutineContext[Job]
                    delay(TRIGGER_TIMEOUT_MILLIS)

                    // Rechecked after the delay, so a view scrolled away during the wait does not
                    // count.
                    if (trackingJob === thisJob && trackingActive && isFiftyPercentOnscreen) {
                        listener?.let {
                            it.onSeenEventTriggered(offerId, offerType)

                            // Set only when a listener exists. Without one, a later visible scroll
                            // stop starts a new timer.
                            if (trackingJob === thisJob) trackingTriggerActivated = true
                        }
                    }

                    if (trackingJob === thisJob) {
                        trackingActive = false
                        trackingJob = null
                    }
                }
            }
        }
    }
}
