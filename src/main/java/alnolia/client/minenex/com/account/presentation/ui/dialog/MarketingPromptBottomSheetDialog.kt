/*
 * Bottom sheet that prompts the user about marketing preferences. The caller passes how many times
 * it has already been shown through newInstance, and onViewCreated reads that count back to choose
 * the secondary button text. Two caller-set callbacks carry the outcome. The do-not-show-again
 * callback fires from the primary button and the toolbar navigation icon. The increase-view-count
 * callback fires from the secondary button and from a back-key release. onShow starts the
 * staggered tick-label animations. The callbacks live in plain fields rather than the arguments
 * bundle, so they are not restored if the fragment is recreated.
 */
package alnolia.client.minenex.com.account.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import javax.inject.Inject
import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.ui.AnimatedTickLabel
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment

/**
 * Arguments key for the number of earlier showings, written by newInstance and read in
 * onViewCreated.
 */
private const val BUNDLE_EXTRA_TIMES_SHOWN = "BUNDLE_EXTRA_TIMES_SHOWN"

class MarketingPromptBottomSheetDialog : RoundedBottomSheetDialogFragment() {

    private var doNotShowAgainListener: (() -> Unit)? = null
    private var increaseViewCountListener: (() -> Unit)? = null

    @Inject
    lateinit var navigator: ScreenNavigator
    private lateinit var scrollView: NestedScrollView
    private lateinit var toolbar: Toolbar

    // The layout is inflated in onCreateView instead of through a content resource
    override fun getContentResId(): Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_marketing_prompt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt yields 0 when the key is missing, so requireNotNull fails only when no arguments
        // bundle was set at all.
        val timesShown = arguments?.getInt(BUNDLE_EXTRA_TIMES_SHOWN)
        requireNotNull(timesShown)
        view.findViewById<Button>(R.id.primaryBtn)
            .setOnClickListener {
                // Marks the prompt as not to be shown again, closes it, then opens the account
                // screen on its preferences fragment.
                doNotShowAgainListener?.invoke()
                dismiss()
                navigator.startAccountActivity(
                    requireActivity(),
                    "EXTRA_FIRST_FRAGMENT_PREFERENCES"
                )
            }
        view.findViewById<Button>(R.id.secondaryBtn)
            .apply {
                // A single previous showing means this is the last time the prompt appears
                val isFinalCountShown = (timesShown == 1)
                // For example, a timesShown of 1 picks the final wording, while 0 or 2 keep the
                // regular wording.
                text = getString(
                    if (isFinalCountShown) R.string.reg_marketing_prompt_cta2_final
                    else R.string.reg_marketing_prompt_cta2
                )
            }
            .setOnClickListener {
                // Declining counts as one more viewing instead of suppressing the prompt.
                increaseViewCountListener?.invoke()
                dismiss()
            }
        scrollView = view.findViewById(R.id.scrollVew)
        // toolbar is assigned further down, and this listener only reads it once a scroll happens.
        // Any offset above 0, say 5, lifts the toolbar by the dp_2 size, and returning to 0
        // flattens it.
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                toolbar.elevation = resources.getDimensionPixelSize(R.dimen.dp_2).toFloat()
            } else {
                toolbar.elevation = 0f
            }
        }
        toolbar = view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener {
                doNotShowAgainListener?.invoke()
                dismiss()
            }
        }
    }

    override fun onShow(dialog: Dialog) {
        // Only ACTION_UP increments the count, so one back press, which sends both down and up
        // events, counts once. Returning false leaves the event unconsumed, so the default back
        // handling still runs.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    increaseViewCountListener?.invoke()
                }
            }

            false
        }
        // The view exists by the time the dialog is shown. The four labels start at delays of 0,
        // 300, 600 and 900, so they appear one after another.
        view!!.findViewById<AnimatedTickLabel>(R.id.label1).show(0)
        view!!.findViewById<AnimatedTickLabel>(R.id.label2).show(300)
        view!!.findViewById<AnimatedTickLabel>(R.id.label3).show(600)
        view!!.findViewById<AnimatedTickLabel>(R.id.label4).show(900)
    }

    fun setDontShowAgainListener(listener: () -> Unit) {
        doNotShowAgainListener = listener
    }

    fun setOnIncreaseViewCountListener(listener: () -> Unit) {
        increaseViewCountListener = listener
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog_Putty
    }

    companion object {

        /**
         * The count goes into arguments rather than a field so that it survives fragment
         * recreation.
         */
        fun newInstance(timesShown: Int): MarketingPromptBottomSheetDialog {
            return MarketingPromptBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putInt(BUNDLE_EXTRA_TIMES_SHOWN, timesShown)
                }
            }
        }
    }
}
