/*
 * Builds the account screen, where each row navigates to a destination through navigateSafely, the
 * toolbar's reports item launches an auth intent from WebAuthnViewModel and returns its result to
 * it, and the log-out button opens a confirmation dialog. Dialog answers arrive as LiveData from
 * DialogViewModel, keyed by dialog name, and a POSITIVE answer starts LogOutViewModel.logout(),
 * whose result goes to LogoutResultHandler. The loading indicator is turned on before each
 * asynchronous call and turned off when its LiveData emits or the fragment stops. Preprod and
 * debug environments also get rows that invalidate the session or open debug settings.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.HiltAccountFragment
import com.minenex.client.account.callbacks.LogOutDialogFragment
import com.minenex.client.accountflow.LogOutViewModel
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.binding2.SettingsBaseBinding
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.viewmodel.DialogViewModel
import com.minenex.client.dialog.BaseDialogFragment
import com.minenex.client.navigation.navigateSafely
import com.minenex.client.navigation.Navigator
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.webauthn2.WebAuthnViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment : HiltAccountFragment() {

    @Inject
    lateinit var analyticsTracker: Navigator

    @Inject
    lateinit var environmentConfiguration: EnvironmentConfig

    /**
     * These view models are scoped to the activity, so this fragment shares each instance with
     * other fragments and dialogs of the same activity.
     */
    private val dialogViewModel by activityViewModels<DialogViewModel>()
    private val settingsViewModel by activityViewModels<CustomerViewModel>()
    internal val mainViewModel by activityViewModels<WebAuthnViewModel>()

    private val accountViewModel: LogOutViewModel by activityViewModels()

    /**
     * This is registered as a property initializer because the Activity Result API requires
     * registration before the fragment is started. The result is passed unchanged to
     * mainViewModel.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> mainViewModel.onActivityResult(result) }

    /**
     * The identity provider's log-out (the verify intent or WebViewLogoutActivity) answers here; whatever it
     * answers, the session is already ended, so log-out goes on to the landing.
     */
    internal val logoutLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { analyticsTracker.openLandingWithAutoLogin(requireActivity(), false) }

    /**
     * The binding is held only while the view exists and is cleared in onDestroyView so the
     * destroyed view is not retained.
     */
    private var binding: SettingsBaseBinding? = null

    override fun getScreenName(): String = getString(R.string.screen_account)

    override fun getLayoutResId() = R.layout.account_fragment

    override fun getTitleResId() = R.string.account_tab

    override fun bindContent(view: View) {
        val navController = findNavController()

        with(SettingsBaseBinding.bind(view)) {
            binding = this

            personalDetails.setClickListener { navController.navigateSafely(ActionOnlyNavDirections(R.id.toPersonalDetails)) }
            linkedPartners.setClickListener { navController.navigateSafely(ActionOnlyNavDirections(R.id.toLinkedPartners)) }
            settings.setClickListener { navController.navigateSafely(ActionOnlyNavDirections(R.id.toSettings)) }
            toolbarBinding.reports.apply {
                visibility = View.VISIBLE
                // createAuthIntent may return null, and in that case the tap launches nothing.
                setOnClickListener { mainViewModel.createAuthIntent(requireContext())?.let { activityResultLauncher.launch(it) } }
            }
            baseBinding.logoutButton.apply {
                visibility = View.VISIBLE
                // The confirmation answers under LOGOUT_DIALOG_NAME, which the observer below waits for.
                setOnClickListener {
                    BaseDialogFragment.show(requireActivity(), LogOutDialogFragment().apply {
                        arguments = Bundle().apply { putString("DIALOG_NAME", "LOGOUT_DIALOG_NAME") }
                    })
                }
            }
            privacy.setClickListener { navController.navigateSafely(ActionOnlyNavDirections(R.id.toPrivacy)) }
            collectorRules.setClickListener { findNavController().navigateSafely(ActionOnlyNavDirections(R.id.toCollectorRules)) }
            support.setClickListener { navController.navigateSafely(ActionOnlyNavDirections(R.id.toFaq)) }

            feedback.setClickListener {
                navController.navigateSafely(ActionOnlyNavDirections(R.id.toRateAnApp))
            }

            // Developer tools are only shown on non-production environments
            if (environmentConfiguration.isPreprod() ||
                environmentConfiguration.isDebug()
            ) {
                invalidateSession.setClickListener {
                    observeSessionExpiry()
                }
                invalidateSession.visibility = View.VISIBLE

                debugSettings.setClickListener {
                    findNavController().navigateSafely(ActionOnlyNavDirections(R.id.toDebugSettings))
                }
                debugSettings.visibility = View.VISIBLE

                // This observer exists only on preprod or debug, and each customer emission just
                // hides the loader.
                observeLiveData(viewLifecycleOwner, settingsViewModel.customerLiveData) {
                    setLoadingVisible(false)
                }
            }

            // The observer is tied to viewLifecycleOwner, so it is re-registered on every
            // bindContent and dropped with the view. Only POSITIVE leads to logout, and every
            // other answer is ignored.
            observeLiveData(viewLifecycleOwner, dialogViewModel.dialogActions("LOGOUT_DIALOG_NAME")) { actionType ->
                when (actionType) {
                    DialogViewModel.DialogAction.POSITIVE -> logout()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Each tap registers a new observer on the LiveData returned by invalidateSession(). Whatever
     * value it emits, the loader is hidden and the expiry toast is shown.
     */
    private fun observeSessionExpiry() {
        setLoadingVisible(true)
        observeLiveData(viewLifecycleOwner, accountViewModel.invalidateSession()) {
            setLoadingVisible(false)
            Toast.makeText(requireActivity(), "Your session has now expired.", Toast.LENGTH_LONG).show()
        }
    }

    private fun logout() {
        setLoadingVisible(true)
        // Hiding the loader and any follow-up after logout are left to LogoutResultHandler, which
        // receives this fragment.
        observeLiveData(viewLifecycleOwner, accountViewModel.logout(), LogoutResultHandler(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * LiveData observers tied to the view lifecycle get nothing while the fragment is stopped, so
     * the loader is hidden here rather than waiting for an emission.
     */
    override fun onStop() {
        super.onStop()
        setLoadingVisible(false)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
