/*
 * Shows an app-upgrade prompt in one of two modes, chosen by a boolean intent extra. Suggestion
 * mode uses its own layout with white text and sets the result to canceled. Forced mode uses
 * another layout with dark-yellow text and sets the result to OK. Each time the customer LiveData
 * emits, the text container is rebuilt: a greeting comes first, then any paragraphs passed in the
 * intent, each as a centred TextView. The update button opens this app's store page, and the
 * screen is tracked under the name for its mode.
 */
package com.minenex.client.alnolia.upgrade.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.ui2.ActivityUtils
import com.minenex.client.ui2.LiveDataUtils

/**
 * Class that handles show and navigate from force / increment version require update views
 *
 * @property viewModel handles logged in user details
 */
class UpgradeActivity : UpgradeBaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: CustomerViewModel by viewModels()

    /**
     * No view is supplied here, because onCreate sets one of the two layouts itself, depending on
     * the mode.
     */
    override fun getContentView(): View? = null

    /**
     * Screen tracking is instead done explicitly at the end of onCreate, with a name that depends
     * on the mode.
     */
    override fun getScreenName(): String = getString(R.string.screen_do_not_track)

    /**
     * Lazy, so the intent is read on first use in onCreate. A missing extra gives false, which
     * means forced mode.
     */
    private val isSuggestion: Boolean by lazy {
        intent.getBooleanExtra("IS_SUGGESTION_EXTRA", false)
    }

    /**
     * Initial set up of the screen
     *
     * @param savedInstanceState saved bundle from lifecycle transaction
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout, the activity result and the text colour are all chosen in one branch. The
        // colour is captured here so that later LiveData emissions style their TextViews to match
        // the mode.
        val color =
            if (isSuggestion) {
                setContentView(R.layout.activity_suggest_upgrade)
                ActivityUtils.setDefaultStatusBar(this)
                setResult(RESULT_CANCELED)
                ContextCompat.getColor(this, R.color.white)
            } else {
                setContentView(R.layout.activity_force_upgrade)
                setResult(RESULT_OK)
                ContextCompat.getColor(this, R.color.dark_yellow)
            }
        LiveDataUtils.observe(this, this, viewModel.customerLiveData) {
            val paragraphs = mutableListOf<String>()
            val name = it.firstName
            // An empty first name falls back to the logged-out greeting, so the greeting is always
            // the first paragraph.
            if (name.isNotEmpty()) {
                paragraphs.add(getString(R.string.force_upgrade_greeting_logged_in, name))
            } else {
                paragraphs.add(getString(R.string.force_upgrade_greeting_logged_out))
            }
            // When the extra is absent, only the greeting is shown.
            intent.getStringArrayListExtra("PARAGRAPH_LIST_EXTRA")?.let { list ->
                paragraphs.addAll(list)
            }
            // Cleared on every emission so that repeated customer updates replace the paragraphs
            // instead of appending duplicates.
            findViewById<ViewGroup>(R.id.textLayout).removeAllViews()
            paragraphs.forEachIndexed { index, paragraph ->
                val style =
                    when (index) {
                        // Styles are chosen by position. For example, a greeting plus three intent
                        // paragraphs gets Title, Subtitle, Base and Base.
                        0 -> R.style.DialogTextAppearance_Title
                        1 -> R.style.DialogTextAppearance_Subtitle
                        else -> R.style.BaseTextAppearance
                    }
                val layout = findViewById<ViewGroup>(R.id.textLayout)
                with(
                    TextView(this).apply {
                        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                        text = paragraph
                        val dp16 = resources.getDimensionPixelSize(R.dimen.dp_16)
                        setPadding(0, 0, 0, dp16)
                        gravity = Gravity.CENTER
                        TextViewCompat.setTextAppearance(this, style)
                        // Set after the text appearance, so the mode colour overrides any colour
                        // that the style defines.
                        setTextColor(color)
                    },
                ) {
                    layout.addView(this)
                }
            }
        }
        findViewById<View>(R.id.updateNow).setOnClickListener {
            val uri = Uri.parse("market://details?id=$packageName")
            // If no app can handle the market link, the exception is swallowed and the tap does
            // nothing.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                // No app on the device can open the store link.
            }
        }
        // Safe call, so an inflated layout without this button simply has no not-now action.
        findViewById<View>(R.id.notNow)?.setOnClickListener {
            finish()
        }
        if (isSuggestion) {
            trackScreen(getString(R.string.screen_suggest_upgrade))
        } else {
            trackScreen(getString(R.string.screen_force_upgrade))
        }
    }
}
