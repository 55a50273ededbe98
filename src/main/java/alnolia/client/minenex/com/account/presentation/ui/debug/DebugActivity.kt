/*
 * Builds a debug settings screen. onCreate inflates the binding, then fills two rows with tokens
 * that injected callbacks deliver, and wires each row's click to a dialog, a component demo
 * screen, a game screen or an environment switch. The two game screens start through one shared
 * launcher. Picking an environment logs out and clears the customer on two view models before the
 * switch. A switch row mirrors the theme settings view model's email flag and writes it back only
 * for user presses.
 */
package alnolia.client.minenex.com.account.presentation.ui.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.callback2.StringCallback
import com.minenex.client.accountflow.LogOutViewModel
import com.minenex.client.binding2.DebugSettingsBinding
import com.minenex.client.customer2.CustomerViewModel
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import com.minenex.client.feedbackclick.ThemeSettingsViewModel
import com.minenex.client.flashpoints2.BonusResult
import com.minenex.client.navigation.Navigator
import com.minenex.client.pushnotification.PushTokenCallbacks
import com.minenex.client.ui2.launchActivityForResult
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.minenex.client.dialog.BaseDialogFragment
import com.minenex.client.ratedialog.RateDialog
import javax.inject.Inject
import alnolia.client.minenex.com.bonus.presentation.ui.FlashActivity
import alnolia.client.minenex.com.bonus.presentation.ui.GachaActivity

/**
 *
 * Activity that displays possible settings for debug mode.
 */

class DebugActivity : DebugActivityBase() {

    /**
     * Delivers the token shown in the firebaseId row; onCreate registers a callback on it once.
     */
    @Inject
    lateinit var nectarAbTest: StringCallback

    /**
     * Asked once in onCreate for the push token, which it answers through onToken or onError.
     */
    @Inject
    lateinit var getPushTokenUseCase: PushTokenCallbacks

    /**
     * Supplies the current environment label, the label list, the matching environmentData array
     * and the switch itself.
     */
    @Inject
    lateinit var environmentConfiguration: EnvironmentConfiguration

    @Inject
    lateinit var clipboardManager: ClipboardManager

    /**
     * Every entry it holds is listed, as text, by showPreferences.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var navigator: Navigator

    /**
     * Assigned in onCreate before any callback or listener that writes into it can run.
     */
    private lateinit var binding: DebugSettingsBinding

    /**
     * Found by id in the window.
     */
    override fun getContentView(): View? = findViewById<View>(R.id.content)

    /** The game screens' results are not used. */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Used only to log out when an environment is picked.
     */
    private val debugViewModel: LogOutViewModel by viewModels()

    /**
     * Backs both the email switch's starting state and its updates.
     */
    private val settingsViewModel: ThemeSettingsViewModel by viewModels()

    /**
     * Only used to clear the customer before an environment switch.
     */
    private val featureViewModel: CustomerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DebugSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title and the copy action are set only when the callback fires, and both use the
        // same token value.
        nectarAbTest.onResult { firebaseInstanceId ->
            binding.firebaseId.apply {
                title = "A/B Test Token: $firebaseInstanceId"
                setClickListener { copyToClipboard(firebaseInstanceId) }
            }
        }

        val pushTokenListener = object : PushTokenCallbacks.PushTokenCallback {
            override fun onToken(token: String) {
                binding.pushNotificationToken.apply {
                    title = "Push Notification Token: $token"
                    setClickListener { copyToClipboard(token) }
                }
            }

            // Only the title changes here; no click listener is set, so the error row gets no copy
            // action.
            override fun onError() {
                binding.pushNotificationToken.apply {
                    title = "Push Notification Token: Error retrieving it"
                }
            }
        }
        getPushTokenUseCase.getPushToken(pushTokenListener)
        binding.gacha.setClickListener { openGachaScreen() }
        binding.flashGacha.setClickListener { openFlashScreen() }
        // The dialog is built from the labels as they are when the row is tapped. The chosen index
        // is looked up in environmentData, so labels and data must share order and length.
        binding.environmentOptions.setClickListener {
            environmentConfiguration.apply {
                getEnvironmentLabels().also {
                    showOptions(
                            getString(R.string.account_developer_environment_options, environmentLabel),
                            it.toTypedArray()
                    ) {
                        // Inside apply, plain this is environmentConfiguration, so the activity is
                        // passed explicitly.
                        onEnvironmentSelected(it, this@DebugActivity, environmentData)
                    }
                }
            }
        }
        // Set once at start so the row shows the current label before any tap.
        binding.environmentOptions.title =
                getString(R.string.account_developer_environment_options, environmentConfiguration.environmentLabel)
        binding.preferenceDialog.setClickListener {
            showPreferences()
        }

        binding.rateDialogTrigger.setClickListener {
            BaseDialogFragment.show(this, RateDialog())
        }

        binding.trackerCampaign.setClickListener {
            startActivity(Intent(this, TrackerCampaignComponentsActivity::class.java))
        }
        binding.nectarComponents.setClickListener {
            startActivity(Intent(this, NectarComponentsActivity::class.java))
        }

        // isChecked is assigned before the listener is attached, so the starting value never
        // reaches onSettingSwitchChanged.
        with(binding.nectarPricesAvailableBtn) {
            isChecked = settingsViewModel.isEmailEnabled
            setOnCheckedChangeListener { button, isChecked -> onSettingSwitchChanged(button, isChecked) }
        }
    }


    // Only changes made by the user are stored, not programmatic ones
    private fun onSettingSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        // isPressed holds only while a touch is on the button, so checks set in code fail this
        // test.
        if (button.isPressed) {
            settingsViewModel.setEmailEnabled(isChecked)
        }
    }

    private fun copyToClipboard(text: String) {
        val clipData = ClipData.newPlainText("text", text)

        // Replaces whatever clip was there; the toast then confirms the copy.
        clipboardManager.setPrimaryClip(clipData)

        Toast.makeText(this, getString(R.string.registration_clip_toast), Toast.LENGTH_SHORT).show()
    }

    private fun openGachaScreen() {
        // Starts GachaActivity with a fixed sample BonusResult under EXTRA_DATA. It holds status
        // SUCCESS, the number 5 and a reward made of a title, five colour strings, eight image
        // URLs, five more colours and three float values.
        launchActivityForResult(
                resultLauncher,
                GachaActivity::class.java,
                Bundle().apply {
                    putParcelable("EXTRA_DATA",
                            BonusResult(
                                    BonusResult.BonusResultStatus.SUCCESS,
                                    5,
                                    BonusResult.BonusReward(
                                            "You won!",
                                            "#00d99a",
                                            "#004852",
                                            "#004852",
                                            "#004852",
                                            "#FFFFFF",
                                            listOf(
                                                    "https://s3-eu-west-1" +
                                                            ".amazonaws.com/assets.demo.example/images/gacha/Rectangle8%401x.png",
                                                    "https://s3-eu-west-1.amazonaws.com/assets" +
                                                            ".demo.example/images/gacha/Rectangle16%401x.png",
                                                    "https://s3-eu-west-1.amazonaws.com/assets.demo" +
                                                            ".example/images/gacha/Rectangle20%401x.png",
                                                    "https://s3-eu-west-1.amazonaws.com/assets.demo" +
                                                            ".example/images/gacha/Rectangle24%401x.png",
                                                    "https://s3-eu-west-1.amazonaws.com/assets.demo" +
                                                            ".example/images/gacha/Rectangle32%401x.png",
                                                    "https://s3-eu-west-1.amazonaws.com/assets.demo" +
                                                            ".example/images/gacha/Rectangle40%401x.png",
                                                    "https://s3-eu-west-1.amazonaws.com/assets.demo" +
                                                            ".example/images/gacha/Rectangle48%401x.png",
                                                    "https://s3-eu-west-1.amazonaws.com/assets.demo" +
                                                            ".example/images/gacha/Rectangle64%401x.png",
                                            ),
                                            listOf(
                                                    "#0D5945", "#05303E",
                                                    "#FFFFFF", "#A7E0D0", "#8520F7",
                                            ),
                                            0.2f,
                                            0.5f,
                                            1f,
                                    ),
                            )
                    )
                }
        )
    }

    private fun openFlashScreen() {
        // DISPLAY_DATA is put explicitly as null, so the key exists in the bundle with no value.
        launchActivityForResult(
                resultLauncher,
                FlashActivity::class.java,
                Bundle().apply { putParcelable("DISPLAY_DATA", null) }
        )
    }

    // Logs out and clears the customer before switching to the selected environment
    private fun onEnvironmentSelected(index: Int, context: Context, environmentData: Array<String>) {
        // Runs in this order: logout, then customer clearing, then the switch. An index outside
        // environmentData throws before the switch happens.
        debugViewModel.logout()
        featureViewModel.clearCustomer()
        environmentConfiguration.switchEnvironment(context, environmentData[index])
    }

    /** A list of [items] under [title]; the tapped row's index goes to [onSelected]. */
    private fun showOptions(title: String, items: Array<String>, onSelected: (Int) -> Unit) {
        // A tap on a list row calls onSelected with that row's position and closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setItems(items) { _, which -> onSelected(which) }
            .show()
    }

    /** The app's stored preferences, one "key = value" row each. */
    private fun showPreferences() {
        // Rows are sorted as whole strings, key first, so "a = 2" comes before "b = 1". With a
        // null listener, tapping a row just closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.account_debug_preferences)
            .setItems(sharedPreferences.all.entries.map { "${it.key} = ${it.value}" }.sorted().toTypedArray(), null)
            .show()
    }
}
