/*
 * Shows the result of a zero-point redemption. The voucher identifier from the launching intent
 * goes to RewardViewModel.getVoucherCode, and each data emission from the returned LiveData fills
 * in the screen, while an error shows a message. Once the voucher is bound, the user can open its
 * url, copy the code by tapping either the code or the tap label, or leave with the back arrow or
 * the continue button. Copying crossfades the code with a copy label for one second and puts the
 * code on the injected clipboard, so clipboardManager must be injected before any tap.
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import com.minenex.client.reward.VoucherCode
import com.minenex.client.reward3.RewardViewModel
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.ViewExtensions
import javax.inject.Inject

class RedeemZeroPointsActivity : RedeemZeroPointsActivityBase() {

    @Inject
    lateinit var clipboardManager: ClipboardManager

    override fun getContentView(): View? = null

    /**
     * The lambdas put off reading viewModelStore and the factory until value is first read in
     * onCreate, when the activity is attached. After that, the same RewardViewModel instance is
     * reused.
     */
    private val viewModelLazy = ViewModelLazy(
        RewardViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * The extra is read once, on first access. If VOUCHER_CODE_EXTRA is missing, !! throws
     * NullPointerException inside onCreate, so every launcher must supply it.
     */
    private val voucherCodeLazy = lazy { intent.getStringExtra("VOUCHER_CODE_EXTRA")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_zero_points)

        findViewById<View>(R.id.backArrowView).setOnClickListener { finish() }
        LiveDataUtils.observeLiveData(
            this,
            this,
            viewModelLazy.value.getVoucherCode(voucherCodeLazy.value)
        ) { response ->
            response.data?.let { bindVoucher(it) }
            // data and error are checked independently, so a response that carries both binds the
            // voucher and also shows the message.
            response.error?.let { showMessage(it.msg) }
        }
    }

    /**
     * Runs on every data emission, so the views are refilled and their click listeners replaced
     * rather than stacked. requestLogin is called each time, before any view is filled.
     */
    private fun bindVoucher(voucher: VoucherCode) {
        viewModelLazy.value.requestLogin()

        findViewById<TextView>(R.id.titleText).text =
            getString(R.string.reward_zero_points_title, voucher.partnerName)
        findViewById<TextView>(R.id.brandText).text = voucher.title
        findViewById<TextView>(R.id.goToUrlText).apply {
            text = getString(R.string.reward_zero_points_go_to_url, voucher.url)
            setLinkTextColor(ContextCompat.getColor(context, R.color.white))
            // The format string embeds voucher.url in the visible text. The same url is passed to
            // setClickableText, together with an OpenUrlAction bound to this voucher.
            ViewExtensions.setClickableText(this, voucher.url, OpenUrlAction(this@RedeemZeroPointsActivity, voucher))
        }
        ViewExtensions.setHtmlText(findViewById<TextView>(R.id.psText), getString(R.string.reward_zero_points_ps))
        findViewById<TextView>(R.id.codeText).apply {
            text = voucher.code
            setOnClickListener { copyVoucherOnClick(this@RedeemZeroPointsActivity, voucher) }
        }
        findViewById<View>(R.id.tapText).setOnClickListener { copyVoucherOnTap(this@RedeemZeroPointsActivity, voucher) }
        findViewById<Button>(R.id.continueButton).apply {
            text = getString(R.string.reward_zero_points_cta, voucher.partnerName)
            setOnClickListener { finish() }
        }
    }

    private fun copyVoucherOnClick(activity: RedeemZeroPointsActivity, voucher: VoucherCode) {
        activity.copyCodeToClipboard(voucher)
    }

    private fun copyVoucherOnTap(activity: RedeemZeroPointsActivity, voucher: VoucherCode) {
        activity.copyCodeToClipboard(voucher)
    }

    private fun copyCodeToClipboard(voucher: VoucherCode) {
        val codeText = findViewById<TextView>(R.id.codeText)
        val codeCopyText = findViewById<TextView>(R.id.codeCopyText)
        // Crossfade between the code and the copy label, reverting after a second
        AnimationUtils.fadeTransition(codeCopyText, codeText)
        // The revert is posted to the main looper 1000 ms later and calls fadeTransition with the
        // two views swapped, which restores the code.
        Handler(Looper.getMainLooper()).postDelayed({
            AnimationUtils.fadeTransition(codeText, codeCopyText)
        }, 1000L)

        // setPrimaryClip replaces whatever is on the clipboard with the plain voucher code. "text"
        // is only the clip label, not the copied content.
        val clip = ClipData.newPlainText("text", voucher.code)
        clipboardManager.setPrimaryClip(clip)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
