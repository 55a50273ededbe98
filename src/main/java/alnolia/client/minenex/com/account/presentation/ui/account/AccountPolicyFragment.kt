/*
 * Shows the privacy policy screen in the account section, where two buttons each open a full
 * policy screen through the injected navigator.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.account_legal_privacy.*
import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment
import alnolia.client.minenex.com.base.navigation.ScreenNavigator

class AccountPolicyFragment : AccountBaseFragment() {

    /**
     * Set by dependency injection; it must be filled before the buttons are tapped.
     */
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun getLayoutResId(): Int {
        return R.layout.account_legal_privacy
    }

    override fun getTitleResId(): Int {
        return R.string.privacyPolicyText
    }

    /**
     * Each button opens a different policy screen and uses requireActivity(), so it assumes the
     * fragment is attached when tapped.
     */
    override fun onContentCreated(view: ConstraintLayout) {
        fullNectarPolicyButton.setOnClickListener {
            screenNavigator.startActivity(requireActivity(), ScreenNavigator.Screen.NectarPrivacyPolicy)
        }

        fullSainsburyPolicy.setOnClickListener {
            screenNavigator.startActivity(requireActivity(), ScreenNavigator.Screen.AlnoliaPrivacyPolicy)
        }
    }

    override fun screenName(): String {
        return getString(R.string.screen_privacy_policy)
    }
}
