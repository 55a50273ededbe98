/*
 * A base fragment for a call-to-action screen. It inflates a shared frame, fills the title and
 * event id from its arguments, and builds a stack of buttons from a parcelled list. It then
 * inflates a subclass-supplied layout into the content container and colours everything from the
 * chosen theme. ArgsFactory writes the bundle that onViewCreated reads back under the same keys.
 * Share buttons download an image through the activity-scoped view model and pass the file to
 * ActivityUtils.shareFile, while terms buttons open a bottom sheet carrying a title and a URL.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import androidx.core.content.ContextCompat
import com.minenex.client.clicks.BaseFragment
import com.minenex.client.confetti.ConfettiHelper
import com.minenex.client.display.ButtonData
import com.minenex.client.documents.DocumentsApiViewModel
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.databinding.CtaFragmentBinding
import com.minenex.client.ui2.ActivityUtils
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.ViewUtils
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet

abstract class BaseCtaFragment : BaseFragment() {

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity; here it
     * is used only for the share download.
     */
    private val viewModel by activityViewModels<DocumentsApiViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access in this class
     * relies on that window.
     */
    private var binding: CtaFragmentBinding? = null
    /**
     * Assigned in onViewCreated only when the arguments carry a theme, yet the theme switch there
     * reads it unconditionally, so the COLOR_THEME argument is a precondition.
     */
    protected lateinit var colorTheme: ColorTheme
    /**
     * Stays null until applyThemeColors runs as the last step of onViewCreated.
     */
    protected var themeColors: IntArray? = null
    /**
     * Cleared in onDestroyView, so a recreated view builds its buttons again instead of skipping
     * them.
     */
    private var ctaButtons: ArrayList<ButtonData>? = null
    /**
     * Sent to analytics on share and terms taps.
     */
    protected lateinit var eventId: String

    companion object {
        const val DEFAULT_INDEX = 0
        private const val ARG_COLOR_THEME = "COLOR_THEME"
        private const val ARG_PAGE_TITLE = "PAGE_TITLE"
        private const val ARG_CTA_BUTTON = "CTA_BUTTON"
        private const val ARG_EVENT_ID = "EVENT_ID"
    }

    abstract fun getLayoutResId(): Int

    abstract fun setupContentView(view: View)

    abstract fun applyAccentColor(@ColorInt color: Int)

    object ArgsFactory {
        fun createArguments(
            colorTheme: ColorTheme,
            pageTitle: String,
            buttons: List<ButtonData>?,
            eventId: String?
        ): Bundle {
            // The buttons are copied into an ArrayList because putParcelableArrayList accepts only
            // that type; a null list stays null and the screen then gets no buttons.
            return Bundle().apply {
                putSerializable(ARG_COLOR_THEME, colorTheme)
                putString(ARG_PAGE_TITLE, pageTitle)
                putParcelableArrayList(ARG_CTA_BUTTON, buttons?.let { ArrayList(it) })
                putString(ARG_EVENT_ID, eventId)
            }
        }
    }

    /**
     * Reached only from ShareButton click listeners, so the cast holds. Each tap starts a fresh
     * download observed with the view lifecycle. Data and error are checked independently, so a
     * response carrying both would share the file and also show the message.
     */
    private fun observeCtaAction(ctaButton: ButtonData) {
        analytics.trackShareTap(eventId)
        val shareButton = ctaButton as ButtonData.ShareButton
        val imageUrl = shareButton.shareUrl
        val liveData = viewModel.downloadImageForSharing(imageUrl)
        LiveDataUtils.observeLiveData(this, viewLifecycleOwner, liveData) { response ->
            response.data?.let { downloadedFile ->
                ActivityUtils.shareFile(
                    requireActivity(),
                    downloadedFile,
                    "image/jpeg",
                    getString(com.ga.loyalty.android.nectar.activities.R.string.share_image_title)
                )
            }
            response.error?.let {
                showMessage(it.msg)
            }
        }
    }

    private fun openUrlDialog(ctaButton: ButtonData) {
        analytics.trackPromoTap(eventId)
        val tAndCButton = ctaButton as ButtonData.TAndCButton

        // The activity's fragment manager is used, so the sheet does not belong to this fragment's
        // child manager.
        val fm = requireActivity().supportFragmentManager
        val summaryTermsSheet = SummaryTermsSheet()

        val title = tAndCButton.cta
        val url = tAndCButton.url
        val args = Bundle().apply {
            putString("TITLE_EXTRA", title)
            putString("URL_EXTRA", url)
        }
        summaryTermsSheet.arguments = args
        BaseBottomSheet.show(fm, summaryTermsSheet)
    }

    /**
     * Final, so subclasses cannot replace the frame; they add their own content through
     * getLayoutResId and setupContentView.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = CtaFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        ctaButtons = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing title shows as empty text.
        val title = arguments?.getString(ARG_PAGE_TITLE) ?: ""
        binding!!.titleView.text = title

        // Bundle.getString with a default also returns the default when null was stored, so
        // createArguments(..., eventId = null) yields "".
        eventId = requireArguments().getString(ARG_EVENT_ID, "")

        arguments?.getSerializable(ARG_COLOR_THEME)?.let { themeSerialized ->
            colorTheme = themeSerialized as ColorTheme
        }

        // The close button finishes the whole activity rather than popping this fragment.
        binding!!.closeButton.setOnClickListener { requireActivity().finish() }
        // Buttons are built only while ctaButtons is still null, so at most once per view.
        if (ctaButtons == null) {
            ctaButtons =
                arguments?.getParcelableArrayList<ButtonData>(ARG_CTA_BUTTON)
            ctaButtons?.forEach { ctaButton ->
                val button = Button(context)
                when (ctaButton) {
                    is ButtonData.GoBackButton -> {
                        button.text = ctaButton.cta
                        button.setTextColor(getButtonTextColor())
                        button.setBackgroundResource(getButtonBackground(ctaButton.outline))
                        button.setOnClickListener { requireActivity().finish() }
                    }

                    is ButtonData.TAndCButton -> {
                        button.text = ctaButton.cta
                        button.setTextColor(getButtonTextColor())
                        button.setBackgroundResource(getButtonBackground(ctaButton.outline))
                        button.setOnClickListener {
                            openUrlDialog(ctaButton)
                        }
                    }

                    is ButtonData.ShareButton -> {
                        button.text = ctaButton.cta
                        button.setTextColor(getButtonTextColor())
                        button.setBackgroundResource(getButtonBackground(ctaButton.outline))
                        button.setOnClickListener {
                            observeCtaAction(ctaButton)
                        }
                    }

                    else -> return@forEach
                }
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // setMargins takes pixels, so this is 16 px at the bottom of each button, not
                    // 16 dp.
                    val buttonMargin = 16
                    gravity = Gravity.CENTER
                    setMargins(0, 0, 0, buttonMargin)
                }

                button.layoutParams = params

                binding!!.ctaButtonsContainer.addView(button)
            }
        }

        val inflater = LayoutInflater.from(requireContext())
        val contentView =
            inflater.inflate(getLayoutResId(), binding!!.contentContainer, false)
        binding!!.contentContainer.addView(contentView)

        // Runs before the theme switch, so the subclass's content exists by the time
        // applyAccentColor is called.
        setupContentView(contentView)

        // For example, GREEN paints the background nectar_green and sets text_dark_green as the
        // accent. Any theme not listed falls back to red.
        when (colorTheme) {
            ColorTheme.PURPLE -> applyThemeColors(R.color.purple_base, R.color.text_white)
            ColorTheme.GREEN -> applyThemeColors(R.color.nectar_green, R.color.text_dark_green)
            ColorTheme.YELLOW -> applyThemeColors(
                R.color.nectar_yellow,
                R.color.text_yellow_darkest
            )

            ColorTheme.PUTTY -> applyThemeColors(R.color.putty_base, R.color.primary_text)
            else -> applyThemeColors(R.color.nectar_red, R.color.text_dark_red)
        }
    }

    /**
     * Valid only while the view exists, since binding is null outside that window.
     */
    final override fun getAnchorView(): View? {
        return binding!!.anchorView
    }

    @DrawableRes
    private fun getButtonBackground(outline: Boolean): Int {
        // Non-outlined buttons get a transparent background whatever the theme.
        if (!outline) return R.drawable.bg_btn_transparent
        return when (colorTheme) {
            ColorTheme.PURPLE -> R.drawable.bg_btn_base_purple_with_stroke
            ColorTheme.GREEN -> R.drawable.bg_btn_nectar_green_with_stroke
            ColorTheme.YELLOW -> R.drawable.bg_btn_yellow_with_stroke
            ColorTheme.PUTTY -> R.drawable.bg_btn_putty_with_monochrome_stroke
            else -> R.drawable.bg_btn_nectar_red_with_stroke
        }
    }

    @ColorInt
    private fun getButtonTextColor(): Int {
        // These resources are the same accent colours that onViewCreated passes to
        // applyThemeColors, so the button text matches the title and close icon.
        val colorRes = when (colorTheme) {
            ColorTheme.PURPLE -> R.color.text_white
            ColorTheme.GREEN -> R.color.text_dark_green
            ColorTheme.YELLOW -> R.color.text_yellow_darkest
            ColorTheme.PUTTY -> R.color.primary_text
            else -> R.color.text_dark_red
        }
        return ContextCompat.getColor(requireContext(), colorRes)
    }

    private fun applyThemeColors(
        @ColorRes backgroundColorRes: Int,
        @ColorRes accentColorRes: Int
    ) {
        val accentColor = ViewUtils.getThemeColor(requireContext(), accentColorRes)

        val backgroundColor = ViewUtils.getThemeColor(requireContext(), backgroundColorRes)

        // The close icon, the title and the subclass accent all receive one accent colour.
        DrawableCompat.setTint(binding!!.closeButton.drawable, accentColor)
        binding!!.titleView.setTextColor(accentColor)
        binding!!.backgroundLayout.setBackgroundColor(backgroundColor)

        applyAccentColor(accentColor)
        // The confetti colours are derived from the background resource rather than from the
        // accent.
        themeColors =
            ConfettiHelper.getConfettiColors(requireContext(), backgroundColorRes)
    }
}
