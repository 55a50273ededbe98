package com.minenex.client.clicks

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.error.HtmlText
import com.minenex.client.ui2.ActivityUtils

abstract class TermsAndConditionsActivity2 : DetailActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * With a null content view, showMessage shows nothing on this screen.
     */
    override fun getContentView(): View? {
        return null
    }

    /**
     * These extra keys must match the ones read by termsProvider and titleIdProvider.
     */
    object Launcher {
        fun launch(
            activity: androidx.fragment.app.FragmentActivity?,
            tAndCActivity: Class<*>,
            termsAndConditions: String,
            @StringRes titleId: Int,
        ) {
            ActivityUtils.startActivity(
                activity,
                tAndCActivity,
                Bundle().apply {
                    putString(
                        "TERMS_AND_CONDITIONS_EXTRA",
                        termsAndConditions
                    )
                    putInt("TITLE_ID_EXTRA", titleId)
                }
            )
        }
    }

    final override fun getLayoutRes(): Int {
        return R.layout.fragment_terms_and_conditions
    }

    private val termsProvider = lazy {
        // orEmpty covers both a missing extras bundle and a missing key, giving empty HtmlText.
        val terms = intent.extras?.getString("TERMS_AND_CONDITIONS_EXTRA", "").orEmpty()
        HtmlText(terms)
    }
    /**
     * Without TITLE_ID_EXTRA, the default terms title is used.
     */
    private val titleIdProvider = lazy {
        intent.getIntExtra(
            "TITLE_ID_EXTRA",
            R.string.terms_and_conditions_title
        )
    }
    private lateinit var termsAndConditionsTextView: TextView

    fun setTermsText(text: String?) {
        termsAndConditionsTextView.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate inflates the detail frame and this layout, so setTitle and findViewById
        // work only after it.
        super.onCreate(savedInstanceState)
        val titleId: Int by titleIdProvider
        // Replaces the title that DetailActivity set from getTitle().
        setTitle(getString(titleId))

        termsAndConditionsTextView = findViewById(R.id.tAndCTextView)
        val terms: HtmlText by termsProvider

        // Links are made clickable only when the text has markup.
        if (terms.hasMarkup) {
            termsAndConditionsTextView.movementMethod = LinkMovementMethod.getInstance()
        }
        termsAndConditionsTextView.text = terms.getDisplayText()
    }
}
