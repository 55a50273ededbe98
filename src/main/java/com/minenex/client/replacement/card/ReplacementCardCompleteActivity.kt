/*
 * Builds the confirmation screen shown after a card request. The subclass supplies the title. The
 * first bullet shows the customer's display card number once the customer LiveData emits. The
 * second bullet combines the subclass's sending day with the working-days text. The got-it button
 * only finishes the activity.
 */
package com.minenex.client.replacement.card

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.ReplaceCardBinding
import com.minenex.client.clicks.AnalyticsActivity
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.ui2.LiveDataUtils

abstract class ReplacementCardCompleteActivity : AnalyticsActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val customerViewModel: CustomerViewModel by viewModels()

    private lateinit var binding: ReplaceCardBinding

    abstract fun getSendingDay(): String

    @StringRes
    abstract fun getTitleRes(): Int

    /**
     * Returns null because the layout comes from ReplaceCardBinding, whose rootLayout onCreate
     * passes to setContentView.
     */
    override fun getContentView(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReplaceCardBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        val title = findViewById<TextView>(R.id.title)
        title.setText(getTitleRes())

        // Runs on each customer emission and rewrites the first bullet, so a newer card number
        // replaces the earlier label.
        LiveDataUtils.observeLiveData(this, this, customerViewModel.customerLiveData) { customer ->
            val number = customer.getDisplayCardNumber(this)
            binding.bulletPoint1.apply {
                setCriteriaLabel(getString(R.string.request_card_complete_same_nectar_id, number))
                // Receives the same number text that was inserted into the label just above.
                setCriteriaStyled(number)
            }
        }

        val workingDays = getString(R.string.request_card_complete_10_working_days)
        binding.bulletPoint2.apply {
            // The format string takes two arguments in order: first the subclass's sending day,
            // then the working-days text, which is styled on the next line.
            setCriteriaLabel(getString(R.string.request_card_complete_same_sending_time, getSendingDay(), workingDays))
            setCriteriaStyled(workingDays)
        }

        findViewById<View>(R.id.gotItBtn).also {
            it.setOnClickListener { finish() }
        }
    }
}
