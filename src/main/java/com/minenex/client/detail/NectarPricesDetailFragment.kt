/*
 * Shows how-to steps from YourPricesViewModel, which is shared with the host activity. Each
 * emission of getHowTo rebuilds a column of TextViews: a title line for each section, followed by
 * one line for each of its steps.
 */
package com.minenex.client.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.nectarprices2.YourPricesViewModel
import com.minenex.client.ui2.observeLiveData

/**
 * The "how Your Nectar Prices work" part of the offer detail, in place of its how-to-use view: each section's title
 * and then its steps' texts, from the stored how-it-works document.
 */
class NectarPricesDetailFragment : Fragment() {

    private val viewModel: YourPricesViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_nectar_prices_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val steps = view.findViewById<LinearLayout>(R.id.howToUseSteps)
        // Each emission first clears the column, so rebuilt rows replace the old ones instead of
        // being appended, and a result with null data leaves it empty; two sections with three and
        // two steps give seven rows.
        observeLiveData(viewLifecycleOwner, viewModel.getHowTo()) { result ->
            steps.removeAllViews()
            result.data?.forEach { section ->
                steps.addView(stepText(section.title, true))
                section.step.forEach { steps.addView(stepText(it.description, false)) }
            }
        }
    }

    private fun stepText(text: String, title: Boolean) = TextView(requireContext()).apply {
        this.text = text
        // Titles use the Medium appearance, step lines Body1.
        setTextAppearance(if (title) R.style.TextAppearance_AppCompat_Medium else R.style.TextAppearance_AppCompat_Body1)
    }
}
