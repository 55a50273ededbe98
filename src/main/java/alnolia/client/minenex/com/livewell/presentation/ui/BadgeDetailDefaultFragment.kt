/*
 * Shows a badge's detail screen without progress: a large image, a shadow image and a description,
 * all read back from the arguments Bundle that newInstance fills. onCreateView inflates the
 * layout, and onViewCreated binds the views, loads both image URLs through the injected image
 * loader with a transparent color resource, and wires the button to close the hosting activity.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.livewell.R

/**
 * Bundle keys shared by newInstance and onViewCreated; a value must be read back under the same
 * key it was written with.
 */
private const val LARGE_IMAGE = "LARGE_IMAGE"
private const val SHADOW_IMAGE = "SHADOW_IMAGE"
private const val DESCRIPTION = "DESCRIPTION"
private const val POINTS_ON_COMPLETE = "POINTS_ON_COMPLETE"

class BadgeDetailDefaultFragment : TrackingFragment() {

    /**
     * Read in onViewCreated, so it must be injected before the view is created; as a lateinit it
     * throws if read while unset.
     */
    @Inject
    lateinit var imageLoader: NectarImageLoader
    private lateinit var detailTextView: TextView
    lateinit var button: Button
    lateinit var image: ImageView
    lateinit var shadow: ImageView

    companion object {
        /**
         * Values travel in the arguments Bundle so the framework can restore them when it
         * recreates the fragment; requireArguments in onViewCreated throws if the fragment was
         * built without them.
         */
        fun newInstance(
            description: String,
            largeImageUrl: String,
            shadowImageUrl: String,
            pointsOnComplete: Int
        ): BadgeDetailDefaultFragment {
            return BadgeDetailDefaultFragment().apply {
                arguments = Bundle().apply {
                    putString(DESCRIPTION, description)
                    putString(LARGE_IMAGE, largeImageUrl)
                    putString(SHADOW_IMAGE, shadowImageUrl)
                    putInt(POINTS_ON_COMPLETE, pointsOnComplete)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_badge_default, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        detailTextView = view.findViewById(R.id.detail)
        button = view.findViewById(R.id.button)

        image = view.findViewById(R.id.image)
        shadow = view.findViewById(R.id.shadow)

        val imageUrl = requireArguments().getString(LARGE_IMAGE)
        image.loadImg(
            imageLoader,
            imageUrl,
            R.color.transparent
        )

        val shadowUrl = requireArguments().getString(SHADOW_IMAGE)
        shadow.loadImg(
            imageLoader,
            shadowUrl,
            R.color.transparent
        )

        detailTextView.text = requireArguments().getString(DESCRIPTION)

        // Finishes the whole hosting activity, not just this fragment.
        button.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun screenName() = getString(R.string.screen_lwfl_badge_details)
}
