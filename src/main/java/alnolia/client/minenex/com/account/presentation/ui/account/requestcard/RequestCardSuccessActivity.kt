/*
 * Confirmation screen shown once a card request succeeds: it sets a subclass-supplied title and
 * fills two bullet points with text. Whether the replacement type is `LOST` chooses between
 * new-number and same-number wording, and between new-card and same-card sending wording. The
 * formatted card number and the working-days text are each inserted into their bullet and then
 * passed to `makeBoldSubString` as the substring. The Got it button only finishes the activity.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity
import javax.inject.Inject
import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.base.presentation.ui.BulletPointView
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel

internal abstract class RequestCardSuccessActivity : TrackingActivity() {

    @Inject
    lateinit var viewModel: CustomerViewModel

    abstract val titleResId: Int
    abstract fun getCardTypeText(): String

    /**
     * Set as an extra by `RequestCardStepTwoFragment.startSuccessActivity` under the same key, and
     * read on first use in `onCreate`.
     */
    private val replacementType by lazy { intent.getSerializableExtra("REPLACEMENT_TYPE_EXTRA") as ReplacementType }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_replace_card_on_its_way)

        findViewById<TextView>(R.id.title).setText(titleResId)

        // The same string goes into the bullet text and into `makeBoldSubString`, so the bolded
        // part matches what was inserted.
        val cardNumber = viewModel.getFormattedCardNumber(this)
        val bulletPoint1Text = when {
            // `LOST` picks the new-number wording, and any other replacement type keeps the
            // same-number wording.
            isLost() -> getString(R.string.request_card_complete_new_nectar_id, cardNumber)
            else -> getString(R.string.request_card_complete_same_nectar_id, cardNumber)
        }
        findViewById<BulletPointView>(R.id.bulletPoint1).run {
            text = bulletPoint1Text
            makeBoldSubString(cardNumber)
        }

        // Kept in its own value so it can be both formatted into the text and bolded.
        val daysText = getString(R.string.request_card_complete_10_working_days)
        val bulletPoint2Text = when {
            isLost() -> getString(R.string.request_card_complete_new_sending_time, getCardTypeText(), daysText)
            else -> getString(R.string.request_card_complete_same_sending_time, getCardTypeText(), daysText)
        }
        findViewById<BulletPointView>(R.id.bulletPoint2).run {
            text = bulletPoint2Text
            makeBoldSubString(daysText)
        }

        findViewById<View>(R.id.gotItBtn).setOnClickListener { finish() }
    }

    /**
     * Returns null rather than a view.
     */
    override fun getSnackbarView(): View? = null

    /* HELPERS */

    private fun isLost() = replacementType == ReplacementType.LOST
}
