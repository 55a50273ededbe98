/*
 * Offers four privacy actions: a link to the website privacy policy, the consent preference
 * centre, an online-advertising switch and a personalised-ads web page. The switch is synced from
 * a one-shot event supplied by the inherited viewModel. During that sync its listener is removed
 * and then reattached, so only user toggles reach changeOnlineAdvertisingPreference. The
 * personalised-ads button starts observing the activity-scoped session and launches
 * CookieWebViewActivity with each session it delivers.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import alnolia.client.minenex.com.base.utils.IntentUtils
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.HiltPrivacyFragment
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.auth.session.SessionViewModel
import com.minenex.client.binding2.AdsPrivacyBinding
import com.minenex.client.tracking2.ConsentManager
import com.minenex.client.ui2.observeLiveData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import alnolia.client.minenex.com.auth.presentation.ui.CookieWebViewActivity

@AndroidEntryPoint
class AccountPrivacyFragment : HiltPrivacyFragment() {

    override fun getScreenName(): String = getString(R.string.screen_legal_stuff)

    override fun getLayoutResId(): Int = R.layout.account_privacy
    override fun getTitleResId(): Int = R.string.account_privacy_title

    private var binding: AdsPrivacyBinding? = null
    /**
     * Activity-scoped, so the session comes from the same instance the host activity holds.
     */
    private val pianoSessionViewModel by activityViewModels<SessionViewModel>()

    @Inject
    lateinit var tracker: ConsentManager

    @Inject
    lateinit var environmentConfiguration: EnvironmentConfig

    override fun bindContent(view: View) {
        binding = AdsPrivacyBinding.bind(view)
        binding!!.privacyBtn.setOnClickListener { onPrivacyLinkClick() }
        binding!!.manageSettingsBtn.setOnClickListener { openCookieSettingsActivity() }
        observeLiveData(viewLifecycleOwner, viewModel.getOnlineAdvertisingPreference()) {
            // Events already consumed are skipped entirely, including the listener setup below.
            if (!it.isConsumed()) {
                // Detach the listener while the switch is synced so the update does not trigger it
                binding!!.onlineAdSwitch.setOnCheckedChangeListener(null)
                it.take()?.let { response ->
                    response.data?.let { isOptedIn ->
                        binding!!.onlineAdSwitch.isChecked = isOptedIn
                    }
                    // The error is shown even though the switch keeps its previous state.
                    response.error?.let {
                        showMessage(it.msg)
                    }
                }
                // Reattached whether the response held data or an error, so the user can still
                // toggle afterwards.
                binding!!.onlineAdSwitch.setOnCheckedChangeListener { _, checked ->
                    viewModel.changeOnlineAdvertisingPreference(checked)
                }
            }
        }

        // No session is observed until this button is tapped.
        binding!!.personalisedAdsBtn.setOnClickListener { setupPianoSessionListener() }
    }

    /** The privacy policy page of the website. */
    private fun onPrivacyLinkClick() = IntentUtils.openWebsiteInBrowser(
        requireActivity(), environmentConfiguration.websiteUrl + "/about/privacy-and-legal/privacy-policy"
    )

    /** The consent preference centre. */
    private fun openCookieSettingsActivity() = tracker.showPreferences(requireActivity() as AppCompatActivity)

    private fun setupPianoSessionListener() = observeSession()

    /**
     * Bound to viewLifecycleOwner, so emissions stop with the view; each emitted session launches
     * the web view with that session.
     */
    private fun observeSession() = observeLiveData(
        viewLifecycleOwner, pianoSessionViewModel.pianoSession
    ) { session ->
        CookieWebViewActivity.launch(
            requireActivity(),
            environmentConfiguration.personalisedAds,
            session
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding does not outlive its view.
        binding = null
    }
}
