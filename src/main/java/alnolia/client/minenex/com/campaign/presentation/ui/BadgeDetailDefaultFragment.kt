/*
 * Shows the screen for a badge not yet earned. newInstance stores the title, description, image
 * URLs and points in the fragment arguments, and onViewCreated reads them to fill the title, the
 * HTML description and the animated image. The progress indicator is tinted with the primary text
 * colour, and the button finishes the activity. imageLoader must be injected before onViewCreated
 * runs.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.applyHtmlText
import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.campaign.R

/**
 * Argument keys shared by newInstance and onViewCreated.
 */
private const val TITLE = "TITLE"

private const val DESCRIPTION = "DESCRIPTION"

private const val LARGE_IMAGE = "LARGE_IMAGE"

private const val SHADOW_IMAGE = "SHADOW_IMAGE"

private const val POINTS_ON_COMPLETE = "POINTS_ON_COMPLETE"

class BadgeDetailDefaultFragment : TrackingFragment() {

    private lateinit var animatedProduct: AnimatedProduct
    private lateinit var titleTextView: TextView
    private lateinit var detailTextView: TextView
    private lateinit var button: Button

    @Inject
    lateinit var imageLoader: NectarImageLoader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_badge_default, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTextView = view.findViewById(R.id.title)
        detailTextView = view.findViewById(R.id.detail)
        button = view.findViewById(R.id.button)
        animatedProduct = view.findViewById(R.id.animatedProduct)

        val largeImageUrl = requireArguments().getString(LARGE_IMAGE)
        val shadowImageUrl = requireArguments().getString(SHADOW_IMAGE)

        // Either URL may be null if the argument is missing; AnimatedProduct is handed both as
        // they are.
        animatedProduct.loadImagesAndShow(imageLoader, largeImageUrl, shadowImageUrl)
        animatedProduct.setProgressTint(requireContext().getCompatColor(
                R.color.primary_text
            )
        )

        // The description is rendered as HTML only when it is present; otherwise the layout's text
        // stays.
        requireArguments().getString(DESCRIPTION)?.let {
            detailTextView.applyHtmlText(it)
        }
        // A missing title clears the TextView's text.
        titleTextView.text = requireArguments().getString(TITLE)

        button.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Name reported for screen tracking, taken from a string resource.
     */
    override fun screenName(): String {
        return getString(R.string.screen_campaign_badge_inactive)
    }

    companion object {

        /**
         * Builds a fresh fragment whose arguments carry the values, so they survive the fragment
         * being recreated.
         */
        fun newInstance(
            title: String,
            description: String,
            largeImageUrl: String,
            shadowImageUrl: String,
            pointsOnComplete: Int
        ): BadgeDetailDefaultFragment {

            val detailFragment = BadgeDetailDefaultFragment()
            val arguments = Bundle()
            arguments.putString(TITLE, title)
            arguments.putString(DESCRIPTION, description)
            arguments.putString(LARGE_IMAGE, largeImageUrl)
            arguments.putString(SHADOW_IMAGE, shadowImageUrl)
            arguments.putInt(POINTS_ON_COMPLETE, pointsOnComplete)
            detailFragment.arguments = arguments
            return detailFragment
        }
    }
}
