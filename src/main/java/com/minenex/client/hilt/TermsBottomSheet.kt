/*
 * Shows a title and terms text passed in through arguments by newInstance. The text is rendered as
 * plain text or as HTML depending on its markup.
 */
package com.minenex.client.hilt

import android.os.Bundle
import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.bindings.TermsBinding
import com.minenex.client.error.HtmlText
import com.minenex.client.ui2.setHtmlText
import dagger.hilt.android.AndroidEntryPoint
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet

@AndroidEntryPoint
class TermsBottomSheet : BaseBottomSheet() {

    private var _binding: TermsBinding? = null
    private val binding get() = _binding!!

    /**
     * Read lazily on first access. Missing arguments or a missing key both give an empty string.
     */
    private val title by lazy {
        arguments?.getString("TITLE", "") ?: ""
    }

    private val text by lazy {
        arguments?.getString("TEXT", "") ?:  ""
    }

    override fun getLayoutResId() = R.layout.bottom_sheet_terms_tbird

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onContentViewCreated(view: View) {
        _binding = TermsBinding.bind(view)

        setContentTitle2(title)

        val tcText = HtmlText(text)
        with(binding.termsText) {
            text = tcText.plainText
            if (tcText.hasMarkup) {
                // Qualified with the fragment name because, inside with(termsText), a bare text
                // would mean the TextView's own text property.
                setHtmlText(this@TermsBottomSheet.text)
            }
        }

    }

    companion object {
        /**
         * Stores title and text under the keys the lazy properties read, so build the sheet
         * through this method.
         */
        fun newInstance(title: String, text: String): TermsBottomSheet =
            TermsBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("TITLE", title)
                    putString("TEXT", text)
                }
            }
    }

}
