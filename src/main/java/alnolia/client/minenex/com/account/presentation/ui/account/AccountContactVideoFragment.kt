/*
 * Shows the sign-video contact screen. One button navigates to the info screen in the account
 * graph, and the other opens an external web page through a view intent. The binding is kept from
 * bindContent until onDestroyView.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.ContactVideoFragmentBase
import com.minenex.client.binding2.ConnectCardBinding
import com.minenex.client.logging.Logger
import com.minenex.client.navigation.navigateSafely

class AccountContactVideoFragment : ContactVideoFragmentBase() {

    private var binding: ConnectCardBinding? = null

    override fun getScreenName(): String = getString(R.string.screen_get_in_touch_sign_video)

    override fun getLayoutResId(): Int = R.layout.account_contact_us_video_fragment

    override fun getTitleResId(): Int = R.string.account_video_title

    override fun bindContent(view: View) {
        // learnButton and connectButton are cast to Button, so the layout must provide both as
        // buttons, or wiring the clicks throws a ClassCastException.
        binding = ConnectCardBinding.bindConnect(view).apply {
            (learnButton as Button).setOnClickListener {
                findNavController().navigateSafely(ActionOnlyNavDirections(R.id.toVideoInfo))
            }

            // Opens the video relay service in the browser; a failure is only reported.
            (connectButton as Button).setOnClickListener {
                val activity = requireActivity()
                try {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://video-relay.example/"))
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                } catch (e: Exception) {
                    // A failure whose message is null is dropped without being logged.
                    e.message?.let { Logger.log("Rewards", it, it) }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }
}
