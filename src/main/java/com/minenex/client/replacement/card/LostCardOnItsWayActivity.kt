/*
 * Shows the screen for a card that is already on its way. Subclasses supply the main text and the
 * hint format string, and the hint is filled with the shared working-days text. The submit button
 * starts RelinkNewCardActivity through ActivityUtils.
 */
package com.minenex.client.replacement.card

import android.os.Bundle
import com.minenex.client.ui2.ActivityUtils
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.RelinkNewCardActivity
import android.view.View
import androidx.annotation.StringRes
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.LostCardOnItsWayBinding
import com.minenex.client.clicks.AnalyticsActivity

abstract class LostCardOnItsWayActivity : AnalyticsActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private lateinit var binding: LostCardOnItsWayBinding

    @StringRes
    abstract fun getInputRes(): Int

    @StringRes
    abstract fun getHintRes(): Int

    override fun getContentView(): View? {
        // Returns null because the layout comes from LostCardOnItsWayBinding, which onCreate sets
        // as the content view.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LostCardOnItsWayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.input.setText(getInputRes())

        binding.hint.apply {
            val workingDays = getString(R.string.request_card_complete_10_working_days)
            // The hint resource must be a format string with one argument, because getString
            // inserts the working-days text into its placeholder.
            text =getString(getHintRes(), workingDays)
        }

        binding.submitButton.setOnClickListener {
            ActivityUtils.startActivityWithFlags(this, RelinkNewCardActivity::class.java)
        }
    }

}
