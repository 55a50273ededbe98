/*
 * Shows the signed-in customer's marketing contact choices (post, email, SMS, phone) as four check
 * items and lets them change and save those choices. The account view model's marketing
 * preferences are observed: each result sets the check items, is stored in
 * lastUpdatedContactPrefs, and switches the update button off. Unchecking an item first asks for
 * confirmation in a dialog. Every change then re-compares the boxes with the stored preferences to
 * decide whether the update button is enabled. Each item's details link opens a bottom sheet with
 * a title and body text.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.account_marketing_fragment.*
import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment
import alnolia.client.minenex.com.account.presentation.ui.dialog.DisableCommsPrefsDialogFragment
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment
import alnolia.client.minenex.com.base.presentation.ui.MarketingCheckItem
import alnolia.client.minenex.com.base.presentation.ui.PianoCheckItem
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.customer.data.repository.api.model.ContactPreferences

class AccountMarketingFragment : AccountBaseFragment(), PianoCheckItem.OnCheckedChanged {
    /**
     * Last preferences received from the view model, used as the baseline for detecting unsaved
     * changes; it stays null until the first result carrying data arrives, and until then
     * refreshUpdateBtn leaves the button untouched.
     */
    private var lastUpdatedContactPrefs: ContactPreferences? = null

    override fun getLayoutResId(): Int {
        return R.layout.account_marketing_fragment
    }

    override fun getTitleResId(): Int {
        return R.string.account_marketing_title
    }

    override fun onContentCreated(view: ConstraintLayout) {
        postCheckView.setOnCheckedListener(this)
        emailCheckView.setOnCheckedListener(this)
        smsCheckView.setOnCheckedListener(this)
        phoneCheckView.setOnCheckedListener(this)

        // Runs for every resource the view model emits, including the one after a save, so the
        // baseline and check items always follow the latest server data; a resource with no data
        // leaves the boxes and baseline as they were.
        observe(viewLifecycleOwner, accountViewModel.marketingPreferences) { resource ->
            resource.data?.let { itPrefs ->
                lastUpdatedContactPrefs = itPrefs

                val postContactAvailable = itPrefs.contactByPost
                val smsContactAvailable = itPrefs.contactBySMS
                val phoneAvailable = itPrefs.contactByPhone
                val mailAvailable = itPrefs.contactByEmail

                // Each box is set from its own flag: activate() when the flag is true, reset()
                // when it is false.
                if (postContactAvailable) {
                    postCheckView.activate()
                } else {
                    postCheckView.reset()
                }

                if (smsContactAvailable) {
                    smsCheckView.activate()
                } else {
                    smsCheckView.reset()
                }

                if (phoneAvailable) {
                    phoneCheckView.activate()
                } else {
                    phoneCheckView.reset()
                }

                if (mailAvailable) {
                    emailCheckView.activate()
                } else {
                    emailCheckView.reset()
                }
            }

            resource.error?.let {
                showErrorMessage(it.msg)
            }
            // After any result, including an error, the progress state ends and the button is
            // disabled, since the boxes now match the stored baseline or nothing new is known.
            updateBtn?.stopProgress()
            updateBtn?.isEnabled = false
        }

        // Each details link records a screen name for tracking and then opens the bottom sheet
        // with that channel's title and body strings.
        postCheckView.setOnDetailsClickedListener(object : PianoCheckItem.OnDetailsClickedListener {
            override fun onClicked() {
                trackScreenName(getString(R.string.screen_register_marketing_detail_post))
                showPopupWindow(R.string.reg_marketing_details_post_title, R.string.reg_marketing_details_post_body)
            }
        })

        emailCheckView.setOnDetailsClickedListener(object : PianoCheckItem.OnDetailsClickedListener {
            override fun onClicked() {
                trackScreenName(getString(R.string.screen_register_marketing_detail_email))
                showPopupWindow(R.string.reg_marketing_details_email_title, R.string.reg_marketing_details_email_body)
            }
        })

        phoneCheckView.setOnDetailsClickedListener(object : PianoCheckItem.OnDetailsClickedListener {
            override fun onClicked() {
                trackScreenName(getString(R.string.screen_register_marketing_detail_phone))
                showPopupWindow(R.string.reg_marketing_details_phone_title, R.string.reg_marketing_details_phone_body)
            }
        })

        smsCheckView.setOnDetailsClickedListener(object : PianoCheckItem.OnDetailsClickedListener {
            override fun onClicked() {
                trackScreenName(getString(R.string.screen_register_marketing_detail_text))
                showPopupWindow(R.string.reg_marketing_details_sms_title, R.string.reg_marketing_details_sms_body)
            }
        })

        // Builds new preferences from the boxes as they stand and hands them to the view model;
        // the result returns through the observer above, which resets the baseline.
        updateBtn.setOnClickListener {
            val emailChecked = emailCheckView.isChecked
            val phoneChecked = phoneCheckView.isChecked
            val smsChecked = smsCheckView.isChecked
            val postChecked = postCheckView.isChecked
            val contactPrefs = ContactPreferences(postChecked, smsChecked, phoneChecked, emailChecked)
            accountViewModel.updateMarketingPreferences(contactPrefs)
        }
    }

    /**
     * Called when the user toggles an item. Checking it refreshes the button at once. Unchecking
     * it asks for confirmation first: confirming refreshes the button, and cancelling re-activates
     * the same item.
     */
    override fun onChanged(view: PianoCheckItem) {
        if (!view.isChecked) {
            // If the fragment has no activity, no dialog is shown, the item stays unchecked, and
            // the button is not refreshed.
            val activity = activity ?: return

            DisableCommsPrefsDialogFragment.showNewInstance(activity, object : BaseDialogFragment.DialogListenerAdapter() {
                override fun onPositiveBtnClicked(dialogInterface: DialogInterface) {
                    refreshUpdateBtn()
                }

                override fun onNegativeBtnClicked(dialogInterface: DialogInterface) {
                    view.activate()
                }
            })
        } else {
            refreshUpdateBtn()
        }
    }

    /**
     * Enables the button only when at least one box differs from the stored baseline. Example:
     * with a baseline of post=true and the rest false, unchecking post enables it, and checking
     * post again disables it. The safe calls treat missing views as unchecked.
     */
    private fun refreshUpdateBtn() {
        val postChecked = postCheckView?.isChecked ?: false
        val phoneChecked = phoneCheckView?.isChecked ?: false
        val emailChecked = emailCheckView?.isChecked ?: false
        val smsChecked = smsCheckView?.isChecked ?: false
        val contactPrefs = lastUpdatedContactPrefs ?: return
        updateBtn?.isEnabled = contactPrefs.contactByPost != postChecked
                || contactPrefs.contactByPhone != phoneChecked
                || contactPrefs.contactByEmail != emailChecked
                || contactPrefs.contactBySMS != smsChecked
    }

    private fun showPopupWindow(titleId: Int, descriptionId: Int) {
        RoundedBottomSheetDialogFragment.show(fragmentManager, MarketingBottomSheetFragment.newInstance(getString(titleId), getString(descriptionId)))
    }

    /**
     * Bottom sheet that shows one channel's details; its text is passed through arguments, so it
     * can be rebuilt from the bundle.
     */
    class MarketingBottomSheetFragment : RoundedBottomSheetDialogFragment() {
        /**
         * Read lazily from the arguments; a missing bundle or key gives an empty string.
         */
        private val title: String by lazy {
            arguments?.getString(TITLE_EXTRA, "") ?: ""
        }
        private val description: String by lazy {
            arguments?.getString(DESCRIPTION_EXTRA, "") ?: ""
        }
        override fun getContentResId(): Int {
            return R.layout.marketing_details_popup
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            view.findViewById<TextView>(R.id.title).text = title
            view.findViewById<TextView>(R.id.details).text = description
        }

        companion object {
            private const val TITLE_EXTRA = "TITLE_EXTRA"
            private const val DESCRIPTION_EXTRA = "DESCRIPTION_EXTRA"

            /**
             * The only place the argument keys are written, so it must be used instead of the bare
             * constructor.
             */
            fun newInstance(title: String, description: String): MarketingBottomSheetFragment {
                return MarketingBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putString(TITLE_EXTRA, title)
                        putString(DESCRIPTION_EXTRA, description)
                    }
                }
            }
        }
    }

    override fun screenName(): String {
        return getString(R.string.screen_communication_preferences)
    }
}
