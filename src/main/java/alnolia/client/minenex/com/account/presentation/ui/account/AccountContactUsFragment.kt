/*
 * Shows the get-in-touch help options. The FAQ and video-call buttons navigate within the account
 * graph, and the chat text and chat button are wired once customer data arrives. The customer
 * comes from a CustomerViewModel scoped to the activity, so the same instance is shared with the
 * activity's other fragments. The binding lives from bindContent to onDestroyView and is nulled
 * there, so the fragment holds no views after its view is destroyed.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.content.ClipboardManager
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.ContactUsFragmentBase
import com.minenex.client.account.callbacks.CopyCardNumberClickListener
import com.minenex.client.account.callbacks.ScreenNavigationClickListener
import com.minenex.client.binding2.HelpOptionsBinding
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.customer2.CustomerViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.minenex.client.navigation.navigateSafely
import com.minenex.client.navigation.Navigator
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.ViewExtensions
import javax.inject.Inject

class AccountContactUsFragment : ContactUsFragmentBase() {
    private var binding: HelpOptionsBinding? = null

    private val customerViewModel: CustomerViewModel by activityViewModels()

    @Inject
    lateinit var clipboardManager: ClipboardManager

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var configuration: EnvironmentConfig

    override fun getScreenName(): String = getString(R.string.screen_get_in_touch)

    override fun getLayoutResId(): Int = R.layout.account_contact_us_fragment

    override fun getTitleResId(): Int = R.string.account_support_get_in_touch

    override fun bindContent(view: View) {
        binding = HelpOptionsBinding.bind(view)

        binding!!.seeFaqButton.setOnClickListener {
            findNavController().navigateSafely(ActionOnlyNavDirections(R.id.toFaq))
        }

        // Until a customer arrives, the text is formatted with an empty id, so the message shows
        // without a number.
        binding!!.chatToUsText.text = getString(R.string.account_chat_to_us_text, "")

        // Each customer emission rewrites the chat text and replaces both click listeners, so they
        // act on the latest customer.
        LiveDataUtils.observe(this, viewLifecycleOwner, customerViewModel.customerLiveData) { customer ->
            binding!!.chatToUsText.apply {
                text = getString(R.string.account_chat_to_us_text, customer.collectorId)

                // Highlights the collector id within the freshly formatted text.
                ViewExtensions.highlightText(this, customer.collectorId)

                setOnClickListener(CopyCardNumberClickListener(this@AccountContactUsFragment, customer))
            }

            binding!!.chatToUsButton.setOnClickListener(
                ScreenNavigationClickListener(this@AccountContactUsFragment, customer)
            )
        }

        binding!!.videoCallButton.setOnClickListener {
            findNavController().navigateSafely(ActionOnlyNavDirections(R.id.toContactVideo))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }
}
