/*
 * Supplies the shared binding steps for card view holders in a RecyclerView. Subclasses look up
 * their own views, pass them to the static helpers to fill the header, footer, count badge and
 * subtitle from a ClickedItemModel, and then call bindClickListener so taps on the card go to the
 * HowToUseTracker. The bind helpers set a view to GONE when its data is empty and always rewrite
 * text, colours and style flags, so a recycled view shows the new item's values rather than the
 * last one's. The footer helper builds a Compose countdown and fills a horizontal logo list
 * through the adapter the caller passes in.
 */
package com.minenex.client.clicks2

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.countdown.CountdownView
import com.minenex.client.display2.ClickedItemModel
import com.minenex.client.display2.ClickedItemModel.RgbColour
import com.minenex.client.display2.ClickedItemModel.PodFooter
import com.minenex.client.display2.SubtitleStyle
import com.minenex.client.feedbackclick.PartnerLogoAdapter
import com.minenex.client.howtouse2.HowToUseTracker
import com.minenex.client.ui2.ImageUtils
import com.minenex.client.ui2.underlineText

/**
 * Keeps the tracker and offers protected helpers. Each subclass finds its own views and decides
 * which helpers to call and in what order.
 */
abstract class BaseViewHolder(
    view: View,
    adapterListener: HowToUseTracker,
) : RecyclerView.ViewHolder(view) {

    /**
     * Used only by the click listeners that bindClickListener installs.
     */
    private val listener = adapterListener

    /**
     * Tags the layout with the pod's display state and the card with the item id, then sets a
     * click listener on the card. isClickTagged picks trackSecondEvent when true and trackClick
     * when false. Both calls get the item's id and clickUrl. The listener captures this data, so
     * binding the holder again replaces it with one for the new item.
     */
    protected fun bindClickListener(
        layout: ConstraintLayout,
        view: CardView,
        data: ClickedItemModel,
        isClickTagged: Boolean
    ) {
        // The tag is null when podDisplayData is null. The safe call keeps a missing display state
        // from throwing.
        layout.tag = data.podDisplayData?.state
        view.tag = data.id
        view.setOnClickListener {
            if (isClickTagged) {
                listener.trackSecondEvent(data.id, data.clickUrl)
            } else {
                listener.trackClick(data.id, data.clickUrl)
            }
        }
    }

    /**
     * Static helpers that subclasses can reach through the companion. They read only their
     * arguments and keep no state between calls.
     */
    companion object {
        @JvmStatic
        protected fun bindHeader(
            headerLogo: ImageView,
            headerTitle: TextView,
            headerSubtitle: TextView?,
            headerBackground: View,
            data: ClickedItemModel,
            topSpace: View?,
        ) {
            // The content description is set even when there is no logo. The image is loaded only
            // for a non-empty URL; otherwise the view is hidden.
            headerLogo.apply {
                contentDescription = data.logoAltText
                val hasLogo = data.logoUrl.isNotEmpty()
                if (hasLogo) {
                    ImageUtils.loadImageCropped(
                        imageUrl = data.logoUrl,
                        imageView = headerLogo,
                    )
                }
                visibility = if (hasLogo) View.VISIBLE else View.GONE
            }

            // Text and colour are set even when the title is empty and hidden, so the view always
            // holds the current item's values.
            headerTitle.apply {
                visibility =
                    if (data.headerTitle.isNotEmpty()) View.VISIBLE else View.GONE
                text = data.headerTitle
                setTextColor(data.headerTheme.text)
            }

            // Some layouts have no header subtitle; passing null skips this step.
            headerSubtitle?.apply {
                visibility =
                    if (data.headerSubtitle.isNotEmpty()) View.VISIBLE else View.GONE
                text = data.headerSubtitle
                setTextColor(data.headerTheme.text)
            }

            // The spacer stays visible if any part of the header has content. For example, an
            // empty title and subtitle with a non-empty logo URL still shows it; all three empty
            // hides it.
            topSpace?.let {
                it.visibility =
                    if (data.headerTitle.isNotEmpty() || data.headerSubtitle.isNotEmpty() ||
                        data.logoUrl.isNotEmpty()
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            // The header background is painted from the theme even when every header element is
            // hidden.
            headerBackground.setBackgroundColor(data.headerTheme.background)
        }

        /**
         * Binds the footer in three parts: the countdown, the background and the partner logo
         * list.
         */
        @JvmStatic
        protected fun bindFooter(
            footerCompose: ComposeView,
            footerLogos: RecyclerView,
            footerBackground: View,
            logoAdapter: PartnerLogoAdapter,
            data: PodFooter
        ) {
            // Any state other than GONE composes the countdown.
            if (data.state != PodFooter.State.GONE) {
                footerCompose.visibility = View.VISIBLE
                // setContent replaces the previous composition, so a rebind shows only the current
                // footer's countdown.
                footerCompose.setContent {
                    Box(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .wrapContentSize()
                    ) {
                        Box(
                            modifier = Modifier.align(Alignment.CenterStart)
                        ) {
                            // visibleBinding is true only in the ACTIVE state. Other non-GONE
                            // states still compose the countdown, but with false.
                            CountdownView(
                                endDate = data.endDate,
                                visibleBinding = data.state == PodFooter.State.ACTIVE,
                                labelColor = data.countdownColours.text,
                                counterColor = data.countdownColours.text,
                                backgroundColor = data.countdownColours.background
                            )
                        }
                    }
                }
            } else {
                footerCompose.visibility = View.GONE
            }

            // The background is set whatever the state, including GONE.
            footerBackground.setBackgroundColor(data.background.background)
            data.logos.let { logoList ->
                footerLogos.apply {
                    // An empty logo list hides the row and leaves the adapter and its old list
                    // untouched.
                    visibility = if (logoList.isNotEmpty()) View.VISIBLE else View.GONE

                    if (logoList.isNotEmpty()) {
                        // The adapter and a new horizontal, non-reversed LinearLayoutManager are
                        // attached on every bind that has logos.
                        adapter = logoAdapter
                        layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        // One logo leaves the row out of accessibility navigation. Two or more let
                        // the system decide.
                        importantForAccessibility = if (logoList.size == 1)
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        else
                            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                        // Hands the list to the caller's adapter. Each holder owns one adapter, so
                        // holders do not share list state.
                        logoAdapter.submitList(logoList)
                    }
                }
            }
        }

        /**
         * A count of 3 shows "3". A count of 0 or less hides the badge, though the text is still
         * set.
         */
        @JvmStatic
        protected fun bindCount(view: TextView, count: Int) {
            with(view) {
                visibility = if (count > 0) View.VISIBLE else View.GONE
                text = count.toString()
            }
        }

        /**
         * Shows the subtitle in the theme's text colour, then applies the styles in list order on
         * top of a reset plain style.
         */
        @JvmStatic
        protected fun bindSubtitle(
            view: TextView,
            subtitle: String,
            subtitleStyles: List<SubtitleStyle>,
            bodyTheme: RgbColour,
        ) {
            view.visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE

            view.text = subtitle
            view.setTextColor(bodyTheme.text)
            // Resets to the normal style of the current typeface. Without this, bold or italic
            // from a previously bound item would stay on the recycled view.
            view.typeface = Typeface.create(view.typeface, Typeface.NORMAL)
            // Clears only the strikethrough and underline paint flags and keeps all other flags.
            view.paintFlags = view.paintFlags and
                (Paint.STRIKE_THRU_TEXT_FLAG or Paint.UNDERLINE_TEXT_FLAG).inv()

            // Each style reads what earlier ones set. [ITALIC, BOLD] and [BOLD, ITALIC] both end
            // as BOLD_ITALIC. Passing null to setTypeface makes Android use its default family in
            // the requested style.
            subtitleStyles.forEach { style ->
                when (style) {
                    SubtitleStyle.BOLD -> {
                        if (view.typeface.isItalic) {
                            view.setTypeface(null, Typeface.BOLD_ITALIC)
                        } else {
                            view.setTypeface(null, Typeface.BOLD)
                        }
                    }

                    SubtitleStyle.ITALIC -> {
                        if (view.typeface.isBold) {
                            view.setTypeface(null, Typeface.BOLD_ITALIC)
                        } else {
                            view.setTypeface(null, Typeface.ITALIC)
                        }
                    }

                    SubtitleStyle.UNDERLINE -> {
                        // Underlining is delegated to the shared underlineText extension.
                        view.underlineText()
                    }

                    SubtitleStyle.STRIKETHROUGH -> {
                        // OR adds strikethrough and keeps any underline set earlier in the loop.
                        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
            }
        }
    }
}
