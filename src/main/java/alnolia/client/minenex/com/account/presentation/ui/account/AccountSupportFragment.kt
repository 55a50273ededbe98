/*
 * Builds the account support screen: bindContent binds the layout and attaches a click handler to
 * each of four rows. Three rows navigate inside the navigation graph, and the FAQ row launches the
 * intent supplied by the injected support repository. The binding is kept only until onDestroyView
 * clears it.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.AccountSupportFragmentBase
import com.minenex.client.audio.SupportRepository
import com.minenex.client.binding2.AccountSupportFragmentBinding
import javax.inject.Inject

class AccountSupportFragment : AccountSupportFragmentBase() {
    @Inject
    lateinit var supportRepository: SupportRepository

    private var binding: AccountSupportFragmentBinding? = null

    override fun getScreenName() = getString(R.string.screen_support)

    override fun getLayoutResId() = R.layout.account_support_fragment

    override fun getTitleResId() = R.string.account_support

    override fun bindContent(view: View) {
        // The controller is looked up once during binding and captured by every click lambda
        // below.
        val navigationController = findNavController()
        binding = AccountSupportFragmentBinding.bind(view).apply {
            getInTouch.setClickListener {
                val action = AccountSupportFragmentDirections.actionAccountSupportFragmentToHelpFragment()
                navigationController.navigate(action)
            }

            faqs.setClickListener {
                startActivity(supportRepository.getSupportIntent())
            }

            orderCard.setClickListener {
                // Navigates by raw action id instead of a generated Directions object, so no
                // arguments are passed to the order-card screen.
                navigationController.navigate(R.id.action_accountSupportFragment_to_orderCardIntroFragment)
            }

            closeAccount.setClickListener {
                val action =
                    AccountSupportFragmentDirections.actionAccountSupportFragmentToCloseAccountFragment()
                navigationController.navigate(action)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
