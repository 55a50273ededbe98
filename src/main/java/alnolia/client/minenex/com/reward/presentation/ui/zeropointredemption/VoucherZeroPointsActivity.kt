/*
 * Shows the voucher produced by a zero-point redemption. The voucher identifier from the launching
 * intent goes to RewardViewModel.getVoucherCode, and each data emission from the returned LiveData
 * fills in the title, brand, expiry and code, while an error shows a message. Tapping the code or
 * the tap label copies the code to the injected clipboard, with a one-second crossfade to a copy
 * label. The terms button opens TermsAndConditionsZeroPointActivity with the voucher's terms text,
 * and both the back arrow and the continue button finish the screen.
 */
package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.utils.AnimationUtils
import androidx.lifecycle.ViewModelLazy
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.reward.VoucherCode
import com.minenex.client.reward3.RewardViewModel
import com.minenex.client.ui2.LiveDataUtils
import javax.inject.Inject

class VoucherZeroPointsActivity : VoucherZeroPointsActivityBase() {

    @Inject
    lateinit var clipboardManager: ClipboardManager

    override fun getContentView(): View? = null

    /**
     * The lambdas put off reaching viewModelStore and the factory until value is first read in
     * onCreate. The ViewModel resolved then is reused for the rest of the activity.
     */
    private val viewModelLazy = ViewModelLazy(
        RewardViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * The extra is read once, on first access. A missing VOUCHER_CODE_EXTRA makes !! throw
     * NullPointerException in onCreate.
     */
    private val voucherCodeLazy = lazy { intent.getStringExtra("VOUCHER_CODE_EXTRA")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_zero_points_voucher)

        findViewById<View>(R.id.backArrowView).setOnClickListener { finish() }
        LiveDataUtils.observeLiveData(
            this,
            this,
            viewModelLazy.value.getVoucherCode(voucherCodeLazy.value)
        ) { response ->
            response.data?.let { bindVoucher(it) }
            // Data and error are handled independently, so a response holding both binds the
            // voucher and shows the message.
            response.error?.let { showMessage(it.msg) }
        }
    }

    /**
     * Runs again for each data emission, overwriting the texts and replacing, not adding, the
     * click listeners.
     */
    private fun bindVoucher(voucher: VoucherCode) {
        findViewById<TextView>(R.id.titleText).text =
            getString(R.string.reward_zero_points_title, voucher.partnerName)
        findViewById<TextView>(R.id.brandText).text = voucher.title
        // expiryDate is displayed exactly as the voucher carries it, with no formatting here.
        findViewById<TextView>(R.id.expiryText).text = voucher.expiryDate
        findViewById<TextView>(R.id.codeText).apply {
            text = voucher.code
            setOnClickListener { copyVoucherOnClick(this@VoucherZeroPointsActivity, voucher) }
        }
        findViewById<View>(R.id.tapText).setOnClickListener { copyVoucherOnTap(this@VoucherZeroPointsActivity, voucher) }
        findViewById<Button>(R.id.continueButton).apply {
            text = getString(R.string.reward_zero_points_cta, voucher.partnerName)
            setOnClickListener { finish() }
        }
        findViewById<View>(R.id.termsBtn).setOnClickListener {
            // Hands TermsAndConditionsActivity2's launcher the zero-point terms screen class, the
            // voucher's terms text and the title resource.
            TermsAndConditionsActivity2.Launcher.launch(this, TermsAndConditionsZeroPointActivity::class.java, voucher.termsConditions, R.string.terms_and_conditions_title)
        }
    }

    private fun copyVoucherOnClick(activity: VoucherZeroPointsActivity, voucher: VoucherCode) {
        activity.copyCodeToClipboard(voucher)
    }

    private fun copyVoucherOnTap(activity: VoucherZeroPointsActivity, voucher: VoucherCode) {
        activity.copyCodeToClipboard(voucher)
    }

    private fun copyCodeToClipboard(voucher: VoucherCode) {
        val codeText = findViewById<TextView>(R.id.codeText)
        val codeCopyText = findViewById<TextView>(R.id.codeCopyText)
        // Crossfade between the code and the copy label, reverting after a second
        AnimationUtils.fadeTransition(codeCopyText, codeText)
        // After 1000 ms the main looper runs the reverse crossfade, with the arguments swapped,
        // bringing the code back.
        Handler(Looper.getMainLooper()).postDelayed({
            AnimationUtils.fadeTransition(codeText, codeCopyText)
        }, 1000L)

        val clip = ClipData.newPlainText("text", voucher.code)
        // The clipboard's primary clip is replaced by the plain code, labelled "text".
        clipboardManager.setPrimaryClip(clip)
    }

    /**
     * Reports the zero-point voucher detail screen name.
     */
    override fun getScreenName(): String =
        getString(R.string.screen_voucher_zero_point_detail)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
