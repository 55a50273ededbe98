/*
 * Shows a full-screen bottom sheet listing how-it-works elements for one event. `newInstance` puts
 * the event id into the arguments, and a lazy property reads it back. `onViewCreated` builds a
 * vertical list with a scroll listener and shows a progress bar. It then observes
 * `fetchHowItWorks`, and each result hides the bar, fills the adapter or shows an error. The
 * scroll listener raises the toolbar's elevation once the first item is no longer fully visible.
 * `onDestroyView` detaches that listener.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.PianoAlertViewUtils
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel
import alnolia.client.minenex.com.campaign.presentation.ui.adapter.HowItWorksAdapter

private const val EVENT_ID_EXTRA = "EVENT_ID_EXTRA"

class HowItWorksBottomSheetDialog : RoundedBottomSheetDialogFragment() {

    @Inject
    lateinit var model: CampaignViewModel

    @Inject
    lateinit var alertViewUtils: PianoAlertViewUtils

    /**
     * Read lazily on first use in `onViewCreated`, and an empty string when the argument is
     * missing.
     */
    private val eventId by lazy { arguments?.getString(EVENT_ID_EXTRA) ?: "" }
    /**
     * Created once per fragment instance, so the same adapter is attached again if the view is
     * recreated.
     */
    private val adapter: HowItWorksAdapter = HowItWorksAdapter()
    /**
     * Built in `onViewCreated`, and read by the scroll listener to find the first fully visible
     * item.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Kept so `onDestroyView` can remove exactly the listener that was added.
     */
    private var listener: RecyclerView.OnScrollListener? = null
    private lateinit var toolbar: FrameLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView

    override fun getContentResId(): Int = -1

    override fun isFullScreen() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_how_it_works, container, false)

    private fun createListener(): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Converted from the dimension resource once when the listener is created, which happens
        // while the fragment is attached.
        val shadowSize: Int = resources.getDimensionPixelSize(R.dimen.dp_4)
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            layoutManager?.also {
                // With item 0 fully visible, the toolbar sits flat. After scrolling so that item 1
                // is first, or no item is fully visible (position -1), the toolbar gets
                // `shadowSize` pixels of elevation.
                if (it.findFirstCompletelyVisibleItemPosition() == 0) {
                    toolbar.elevation = 0f
                } else {
                    toolbar.elevation = shadowSize.toFloat()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)

        view.findViewById<ImageButton?>(R.id.closeButton)?.setOnClickListener {
            dismiss()
        }

        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        listener = createListener()
        listener?.also { recyclerView.addOnScrollListener(it) }
        recyclerView.adapter = adapter
        progressBar = view.findViewById(R.id.progressBar)
        // Shown before the request starts, and hidden by the first result whether it succeeded or
        // failed.
        progressBar.visibility = View.VISIBLE
        observe(this, viewLifecycleOwner, model.fetchHowItWorks(eventId)) { result ->
            progressBar.visibility = View.GONE
            // Data and error are checked independently, so a result carrying both updates the list
            // and also shows the error.
            result.data?.let {
                adapter.update(it.elements)
            }
            result.error?.also {
                showErrorMessage(it.msg)
            }
        }
    }

    private fun showErrorMessage(message: String?) {
        view?.let {
            // Uses the sheet's root view as the anchor, and a null message is passed through
            // unchanged.
            alertViewUtils.showErrorMessage(it, message, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the listener stops the old RecyclerView from calling back into this fragment
        // after its view is destroyed.
        listener?.also { recyclerView.removeOnScrollListener(it) }
    }

    companion object {
        /**
         * The given event id becomes the argument that the lazy `eventId` later reads for
         * `fetchHowItWorks`.
         */
        fun newInstance(eventId: String): HowItWorksBottomSheetDialog =
            HowItWorksBottomSheetDialog().apply {
                arguments = bundleOf(
                    EVENT_ID_EXTRA to eventId
                )
            }
    }
}
