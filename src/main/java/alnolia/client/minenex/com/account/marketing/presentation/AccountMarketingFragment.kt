/*
 * Lets the user switch marketing contact channels (post, SMS, email, phone) and app notifications
 * on or off. It mirrors the view model's state into check items and sends the current check states
 * back on every toggle. bindContent wires click and details listeners to each item. Turning a
 * channel off first records the item's id in marketingViewModel, then shows a confirmation dialog.
 * Its answer comes back through the activity-scoped dialogViewModel under "DISABLE_COMMS_DIALOG".
 * onViewCreated collects UI state and one-off events while STARTED, and onResume syncs the
 * notifications item with the system setting.
 */
package alnolia.client.minenex.com.account.marketing.presentation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account2.MarketingDisableDialog
import com.minenex.client.binding2.MarketingPreferencesBinding
import com.minenex.client.countries.PianoCheckItemView
import com.minenex.client.viewmodel.DialogViewModel
import com.minenex.client.dialog.BaseDialogFragment.Companion.show
import com.minenex.client.marketingprefs.InjectableAccountMarketingFragment
import com.minenex.client.navigation.navigateSafely
import com.minenex.client.offer.RequestStatus
import com.minenex.client.ui2.LiveDataUtils
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.customer.data.repository.api.model.ContactPreferences

/**
 * Implements the check item click listener so every item registered in bindContent reports its
 * toggles to onItemClick.
 */
class AccountMarketingFragment :
    InjectableAccountMarketingFragment(),
    PianoCheckItemView.PianoCheckItemClickListener {
    private val marketingViewModel: MarketingPrefsViewModel by viewModels()
    /**
     * Activity-scoped, so dialog actions are read from the instance shared across the activity
     * rather than one owned by this fragment.
     */
    private val dialogViewModel: DialogViewModel by activityViewModels()

    /**
     * Non-null only from bindContent until onDestroyView; every binding!! below assumes it runs
     * inside that window.
     */
    private var binding: MarketingPreferencesBinding? = null
    /**
     * Pairs a check item with the screen name tracked when its details are opened and the title
     * and body shown in the details sheet.
     */
    class CheckItemConfig(
        val checkItem: PianoCheckItemView,
        @param:StringRes val detailResId: Int,
        @param:StringRes val titleResId: Int,
        @param:StringRes val bodyResId: Int,
    )
    /**
     * Notification permission belongs to the system, so turning notifications on or off sends the
     * user to the app's system notification settings instead of changing a stored preference.
     */
    private fun startNotificationSettings() {
        val intent = Intent()

        intent.apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

            // API 25 and below take the package and uid as plain extras, while API 26 and up read
            // Settings.EXTRA_APP_PACKAGE.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                putExtra("app_package", requireContext().packageName)
                putExtra("app_uid", requireContext().applicationInfo.uid)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            }
        }
        /**
         * Lets the settings screen start even if the context the intent reaches is not an activity
         * task.
         */
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        startActivity(intent)
    }

    /**
     * Rebuilds the preferences purely from the four channel items' isActivated flags; the
     * notifications item is left out. Example: only email and SMS active gives post=false,
     * sms=true, email=true, phone=false.
     */
    private fun buildAndSubmitPreferences() {
        val emailContactPref = binding!!.emailCheckView.isActivated
        val phoneContactPref = binding!!.phoneCheckView.isActivated
        val smsContactPref = binding!!.smsCheckView.isActivated
        val postContactPref = binding!!.postCheckView.isActivated
        val contactPreferences =
            ContactPreferences(
                contactByPost = postContactPref,
                contactBySMS = smsContactPref,
                contactByEmail = emailContactPref,
                contactByPhone = phoneContactPref,
            )
        marketingViewModel.updatePreferences(contactPreferences)
    }

    /**
     * By the time this runs, view.isActivated already holds the item's new state. The new state is
     * submitted straight away, even when it is off and confirmation is still pending.
     */
    override fun onItemClick(view: PianoCheckItemView) {
        buildAndSubmitPreferences()
        if (view.isActivated) {
            // Nothing awaits confirmation when an item is turned on, so any stale pending id is
            // cleared.
            marketingViewModel.updateOptionViewResId(null)
            if (binding!!.notificationsCheckView == view) {
                startNotificationSettings()
            }
        } else {
            // If the fragment has no activity, neither the pending id nor the dialog is set, and
            // the item simply stays off.
            activity?.apply {
                // Kept in the view model so the id survives until the dialog answer arrives in
                // bindContent.
                marketingViewModel.updateOptionViewResId(view.id)
                val disableDialog = MarketingDisableDialog()
                val bundle = Bundle()
                // Must match the key passed to dialogActions in bindContent, or the answer is
                // never observed.
                bundle.putString("DIALOG_NAME", "DISABLE_COMMS_DIALOG")
                disableDialog.arguments = bundle
                show(
                    this,
                    disableDialog,
                )
            }
        }
    }

    override fun getScreenName(): String = getString(R.string.screen_communication_preferences)

    override fun getLayoutResId() = R.layout.account_marketing_fragment

    override fun getTitleResId() = R.string.account_marketing_title

    override fun bindContent(view: View) {
        binding = MarketingPreferencesBinding.bind(view)

        // One config per item; notifications comes first but follows the same click and details
        // wiring as the channels.
        arrayOf(
            CheckItemConfig(
                binding!!.notificationsCheckView,
                R.string.screen_register_marketing_detail_notification,
                R.string.reg_marketing_details_notification_title,
                R.string.reg_marketing_details_notification_body,
            ),
            CheckItemConfig(
                binding!!.postCheckView,
                R.string.screen_register_marketing_detail_post,
                R.string.reg_marketing_details_post_title,
                R.string.reg_marketing_details_post_body,
            ),
            CheckItemConfig(
                binding!!.emailCheckView,
                R.string.screen_register_marketing_detail_email,
                R.string.reg_marketing_details_email_title,
                R.string.reg_marketing_details_email_body,
            ),
            CheckItemConfig(
                binding!!.phoneCheckView,
                R.string.screen_register_marketing_detail_phone,
                R.string.reg_marketing_details_phone_title,
                R.string.reg_marketing_details_phone_body,
            ),
            CheckItemConfig(
                binding!!.smsCheckView,
                R.string.screen_register_marketing_detail_text,
                R.string.reg_marketing_details_sms_title,
                R.string.reg_marketing_details_sms_body,
            ),
        ).forEach {
            it.checkItem.setItemClickListener(this)
            it.checkItem.setDetailsListener(
                object : PianoCheckItemView.PianoCheckItemDetailsListener {
                    override fun onDetailsClick() {
                        // Tracks the details screen before asking the view model for the details
                        // sheet with this item's title and body.
                        trackScreen(getString(it.detailResId))
                        marketingViewModel.showDialog(it.titleResId, it.bodyResId)
                    }
                },
            )
        }

        // Toggles only submit through updatePreferences; this button commits them through
        // updateContactPrefs.
        binding!!.updateButton.setOnClickListener { marketingViewModel.updateContactPrefs() }

        // Result of the confirmation dialog shown before disabling a channel
        LiveDataUtils.observeLiveData(
            this,
            viewLifecycleOwner,
            dialogViewModel.dialogActions("DISABLE_COMMS_DIALOG"),
        ) {
            when (it) {
                DialogViewModel.DialogAction.POSITIVE -> {
                    // A positive answer turns the pending item back on and resubmits, so the
                    // channel stays enabled. With no pending id it does nothing.
                    marketingViewModel.optionViewResId?.let { id ->
                        val item = binding!!.root.findViewById<View?>(id) as? PianoCheckItemView?
                        item?.isActivated = true
                        buildAndSubmitPreferences()
                    }
                }
                else -> {
                    // Any other answer keeps the item off. For notifications the user must also
                    // switch them off in system settings.
                    if (marketingViewModel.optionViewResId == binding!!.notificationsCheckView.id) {
                        startNotificationSettings()
                    }
                    buildAndSubmitPreferences()
                }
            }
            // Cleared after every answer so a later dialog result cannot act on an old item.
            marketingViewModel.updateOptionViewResId(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so it is not held past the view's lifetime.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        marketingViewModel.refresh()

        val notificationManager = NotificationManagerCompat.from(requireContext())

        // Runs on every resume, so coming back from system settings immediately shows whether
        // notifications were actually allowed.
        if (notificationManager.areNotificationsEnabled()) {
            binding!!.notificationsCheckView.selectItem()
        } else {
            binding!!.notificationsCheckView.deselectItem()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on return, so updates never touch a
                // destroyed binding.
                marketingViewModel.state.collect { uiState ->
                    uiState.newContactPrefs?.apply {
                        val postContactPref = contactByPost
                        val smsContactPref = contactBySMS
                        val phoneContactPref = contactByPhone
                        val emailContactPref = contactByEmail

                        // Update view
                        if (postContactPref) {
                            binding!!.postCheckView.selectItem()
                        } else {
                            binding!!.postCheckView.deselectItem()
                        }
                        if (smsContactPref) {
                            binding!!.smsCheckView.selectItem()
                        } else {
                            binding!!.smsCheckView.deselectItem()
                        }
                        if (phoneContactPref) {
                            binding!!.phoneCheckView.selectItem()
                        } else {
                            binding!!.phoneCheckView.deselectItem()
                        }
                        if (emailContactPref) {
                            binding!!.emailCheckView.selectItem()
                        } else {
                            binding!!.emailCheckView.deselectItem()
                        }
                    }

                    // Loading stops for any status other than REQUESTING, including failures.
                    if (uiState.requestStatus != RequestStatus.REQUESTING) {
                        binding!!.updateButton.stopLoading()
                    }
                    // Enabled only while the state reports unsaved changes.
                    binding!!.updateButton.isEnabled = uiState.hasChanged
                }
            }
        }

        val navController = findNavController()
        // Built once outside the lifecycle loop. Channel elements are consumed by one receiver, so
        // each event is handled once, not replayed after a restart.
        val eventsFlow = marketingViewModel.events.receiveAsFlow()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsFlow.collect { event ->
                    when (event) {
                        is MarketingEvent.Error -> {
                            // Errors are shown as a message; the screen state is left unchanged.
                            showMessage(event.msg)
                        }
                        is MarketingEvent.MarketingDialog -> {
                            // Opens the details bottom sheet with the title and description
                            // carried by the event.
                            navController
                                .navigateSafely(
                                    ToMarketingBottomSheetAction(
                                        title = event.title,
                                        description = event.description,
                                    ),
                                )
                        }
                    }
                }
            }
        }
    }
}
