/*
 * Builds the account settings screen: bindContent binds the layout and connects each row to a
 * navigation action, a view-model setter or the theme dialog, then fills in the version label.
 * State is held in two activity-scoped view models, so values set here are shared with other
 * fragments of the same activity. The binding exists only between bindContent and onDestroyView,
 * and bindingOf throws outside that window.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.AccountSettingsFragmentBase
import com.minenex.client.account.callbacks.ThemeDialogFragment
import com.minenex.client.account.callbacks.ThemeSelectListener
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.audio.RewardSound
import com.minenex.client.bonus.BonusViewModel
import com.minenex.client.binding2.SettingsBinding
import com.minenex.client.dialog.BaseDialogFragment
import com.minenex.client.feedbackclick.ThemeSettingsViewModel
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.theme2.ThemeAnalytics
import com.minenex.client.usecase.ConnectivityChecker.ThemeMode
import javax.inject.Inject

class AccountSettingsFragment : AccountSettingsFragmentBase() {
    @Inject
    lateinit var settingsTracking: ThemeAnalytics

    @Inject
    lateinit var soundPlayer: RewardSound

    private val settingsViewModel by activityViewModels<ThemeSettingsViewModel>()
    private val gachaViewModel by activityViewModels<BonusViewModel>()

    /**
     * Set in bindContent and cleared in onDestroyView so the fragment does not keep references to
     * destroyed views; callbacks reach it through bindingOf.
     */
    private var binding: SettingsBinding? = null

    private val viewModelOf get() = settingsViewModel
    private val bindingOf get() = binding!!

    override fun getScreenName() = getString(R.string.screen_settings)

    override fun getLayoutResId() = R.layout.account_settings_fragment

    override fun getTitleResId() = R.string.account_settings

    override fun bindContent(view: View) {
        val navigationController = findNavController()
        binding = SettingsBinding.bind(view).apply {
            gachaSwitch.isEnabled = false // Initially disabled

            // Observe the LiveData for gacha status
            observeLiveData(viewLifecycleOwner, gachaViewModel.fetchIsGachaEnabled()) { result ->
                result.data?.let {
                    // The checked state is applied while the switch is still disabled, so if it
                    // changes, onGachaToggled still updates the view model but sends no analytics
                    // event for the fetched value.
                    bindingOf.gachaSwitch.isChecked = it // Set the switch state
                    bindingOf.gachaSwitch.isEnabled = true // Enable the switch when the state is fetched
                }
            }

            gachaSwitch.setOnCheckedChangeListener { _, isEnabled ->
                onGachaToggled(isEnabled)
            }


            changePassword.setClickListener {
                val action = AccountSettingsFragmentDirections.actionAccountSettingsFragmentToChangePasswordFragment()
                navigationController.navigate(action)
            }

            communication.setClickListener {
                val action = AccountSettingsFragmentDirections.actionAccountSettingsFragmentToCommunicationFragment()
                navigationController.navigate(action)
            }

            soundEffectsBtn.apply {
                // The sound-effects switch is stored through the view model's isSmsEnabled flag.
                isChecked = viewModelOf.isSmsEnabled
                setOnCheckedChangeListener { _, isEnabled ->
                    onSoundToggled(isEnabled)
                }
            }

            animationsToggle.apply {
                // The toggle shows the inverse of isPushEnabled, so a checked toggle means the
                // flag is false.
                isChecked = viewModelOf.isPushEnabled.not()
                setOnCheckedChangeListener { _, checked ->
                    onAdsToggled(checked)
                }
            }

            darkModeSwitch.setClickListener {
                showThemeDialog()
            }

            val appVersionText = getString(R.string.app_version_formatted, "10.37.0")
            buildNumber.text = appVersionText
        }
    }

    /**
     * Stores the negated toggle state to match how bindContent reads it. For example, checking the
     * toggle calls setPushEnabled(false).
     */
    private fun onAdsToggled(enabled: Boolean) {
        viewModelOf.setPushEnabled(!enabled)
    }

    /**
     * Builds the theme dialog by hand by inflating the radio-group layout and pre-selecting the
     * option for the current mode. It then attaches a listener that applies the choice and shows
     * the dialog through BaseDialogFragment.
     */
    private fun showThemeDialog() {
        val context = requireActivity()
        val mode = viewModelOf.getIsDarkTheme()
        // Runs when an option is chosen: it saves the new mode first and then records the
        // theme-switch analytics event.
        val onThemeSelected: (ThemeMode) -> Unit = {
            viewModelOf.setIsDarkTheme(it)
            settingsTracking.trackThemeSwitch(it)
        }
        val themeDialog = ThemeDialogFragment()
        val view = View.inflate(context, R.layout.dialog_display_theme, null)
        // The first two modes are light and dark; any other mode checks the system option
        val checkedId = when (mode.ordinal) {
            0 -> R.id.lightThemeRb
            1 -> R.id.darkThemeRb
            else -> R.id.systemThemeRb
        }
        // The current option is checked before the listener is attached, so the initial selection
        // is not saved or tracked as a user choice.
        view.findViewById<RadioGroup>(R.id.darkModeRbGroup).check(checkedId)
        view.findViewById<RadioGroup>(R.id.darkModeRbGroup).setOnCheckedChangeListener(
            ThemeSelectListener(onThemeSelected, themeDialog)
        )
        themeDialog.setCustomView(view)
        BaseDialogFragment.show(context, themeDialog)
    }



    /**
     * Saves the flag on every change but plays the reward sound only when the switch is turned on.
     */
    private fun onSoundToggled(enabled: Boolean) {
        viewModelOf.setSmsEnabled(enabled)
        if (enabled) soundPlayer.playReward()
    }

    /**
     * Calls enableGacha or disableGacha on every change. The analytics event is sent only while
     * the switch is enabled, which skips the change made while the fetched state is being applied.
     */
    private fun onGachaToggled(enabled: Boolean) {
        if (enabled) {
            if (bindingOf.gachaSwitch.isEnabled) {
                analytics.trackGachaEvent(AnalyticsTracker.AnalyticsEvent.GACHA_ON_SETTINGS)
            }
            gachaViewModel.enableGacha()
        } else {
            if (bindingOf.gachaSwitch.isEnabled) {
                analytics.trackGachaEvent(AnalyticsTracker.AnalyticsEvent.GACHA_OFF_SETTINGS)
            }
            gachaViewModel.disableGacha()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
