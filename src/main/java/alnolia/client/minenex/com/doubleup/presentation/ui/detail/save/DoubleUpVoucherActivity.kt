/*
 * Shows one saved voucher, looked up by the id that start() puts in the launching intent, and
 * fills in its barcode image and number, how-to steps, expiry, description and title. onCreate
 * marks the window secure, reads the voucher from the injected view model in a single pass and
 * wires two taps: one opens the categories screen through ScreenNavigator and the other opens the
 * terms screen.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.detail.save

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.minenex.client.clicks.DetailActivity
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.loadBitmap
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.termsandconditions.TermsAndConditionsActivity
import alnolia.client.minenex.com.doubleup.presentation.ui.view.HowToUse

/**
 * Key that start() writes and the lazy voucherId reads back, so both must use this same constant.
 */
const val VOUCHER_ID_EXTRA = "VOUCHER_ID_EXTRA"

class DoubleUpVoucherActivity : DetailActivity() {
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject internal lateinit var viewModel: DoubleUpViewModel

    companion object {
        /**
         * Puts the id in a Bundle under VOUCHER_ID_EXTRA and launches from the given activity, so
         * the new screen's intent carries the id.
         */
        fun start(id: String, from: Activity) {
            val intent = Intent(from, DoubleUpVoucherActivity::class.java)
            val bundle = Bundle()
            bundle.putString(VOUCHER_ID_EXTRA, id)
            intent.putExtras(bundle)
            from.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read on first use inside onCreate, and null when the extra is absent.
     */
    private val voucherId: String? by lazy { intent.getStringExtra(VOUCHER_ID_EXTRA) }

    override fun getContentView(): View? = findViewById<View>(R.id.mainLayout)

    override fun getLayoutRes() = R.layout.layout_saved_double_up

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps the barcode out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        supportStartPostponedEnterTransition()

        title = getString(R.string.alnolia)

        // The voucher is fetched synchronously here. A missing voucherId is passed as an empty id,
        // which no saved voucher has.
        viewModel.getSavedDoubleUpVoucher(voucherId.orEmpty()).also { doubleUpVoucher ->
            findViewById<ImageView>(R.id.barcodeImg).loadBitmap(doubleUpVoucher.barcode.barcodeImage)
            findViewById<TextView>(R.id.barcodeNumber).text = doubleUpVoucher.barcode.barcodeNumber


            // The how-to content comes from the same voucher object as the barcode, so all the
            // views show one voucher.
            findViewById<HowToUse>(R.id.howToUseView).populate(doubleUpVoucher.howTo)

            findViewById<View>(R.id.whatsIncludedView).setOnClickListener {
                screenNavigator.startDoubleUpCategoriesActivity(this@DoubleUpVoucherActivity)
            }

            findViewById<TextView>(R.id.expiresText).text = doubleUpVoucher.expires
            findViewById<TextView>(R.id.descriptionText).text = doubleUpVoucher.description
            findViewById<TextView>(R.id.titleText).text = doubleUpVoucher.title

            findViewById<View>(R.id.termsText).setOnClickListener {
                startActivity(Intent(this@DoubleUpVoucherActivity, TermsAndConditionsActivity::class.java))
            }
        }
    }

    override fun getScreenName(): String = getString(R.string.screen_double_up_voucher)
}
