/*
 * Receives the privacy policy HTML and shows the hardcoded fallback view when that HTML is empty.
 * It then renders the HTML into the text view in every case and hides the terms progress bar.
 */
package com.minenex.client.registration3

import android.view.View
import android.widget.TextView
import com.minenex.client.ui2.ViewExtensions

internal class ShortPrivacyPolicyCallback(private val shortPrivacyPolicyHardcoded: View,
    private val shortPrivacyPolicy: TextView,
    private val termsProgressBar: View
) : Function1<String, Unit> {
    override fun invoke(html: String) {
        html
            .takeIf { it.isEmpty() }
            ?.let {
                shortPrivacyPolicyHardcoded.visibility = View.VISIBLE
            }
        ViewExtensions.setHtmlText(shortPrivacyPolicy, html)
        termsProgressBar.visibility = View.GONE
    }
}
