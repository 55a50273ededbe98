/*
 * Shows the customer's display card number once the customer LiveData of CustomerViewModel emits.
 * An underlined copy link puts that same number on the clipboard. A confirm button finishes the
 * task's activities and opens the home tab through the injected Navigator, passing resultLauncher.
 * The view comes from WalletTransactionHistoryBinding inflated in onCreate, so getContentView
 * returns null.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.CopyToClipboardClickListener
import com.minenex.client.binding2.WalletTransactionHistoryBinding
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.navigation.Navigator
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.underlineText
import javax.inject.Inject

class RelinkNewCardActivity : RelinkNewCardActivityBase() {
    @Inject
    lateinit var clipboardManager: ClipboardManager

    @Inject
    lateinit var navigator: Navigator

    /**
     * The view model is created lazily on first access and scoped to this activity.
     */
    private val viewModel: CustomerViewModel by viewModels()

    /** Registered at construction, as result launchers must be; the result is ignored. */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private lateinit var binding: WalletTransactionHistoryBinding

    override fun getScreenName() = getString(R.string.screen_replace_card_relink)

    override fun getContentView(): View? = null

    /**
     * Shows the customer's card number, which the user can copy, and goes home on confirmation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletTransactionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The block runs on every emission, so a newer customer value replaces the shown number
        // and installs a fresh copy listener holding that value.
        LiveDataUtils.observeLiveData(this, this, viewModel.customerLiveData) {
            val displayCardNumber = it.getDisplayCardNumber(this)

            with(binding) {
                cardNumber.text = displayCardNumber
                // Because this sits inside the observer, the underline is applied again on every
                // emission.
                copyCardNumber.underlineText()
                copyCardNumber.setOnClickListener(
                    CopyToClipboardClickListener(this@RelinkNewCardActivity, displayCardNumber)
                )
            }
        }

        // This is set outside the observer, so the button works before any customer data has
        // arrived.
        binding.gotItBtn.setOnClickListener { finishAndGoHome() }
    }

    private fun finishAndGoHome() {
        // The affinity stack is finished before home is opened, so back navigation from home does
        // not return to this flow.
        finishAffinity()
        navigator.openHome(this, HomeTabActivity.HomeTab.HOME, null, resultLauncher)
    }
}
