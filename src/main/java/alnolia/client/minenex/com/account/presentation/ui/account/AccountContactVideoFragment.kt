package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.View
import android.widget.Button
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.AccountFragmentClickListener
import com.minenex.client.account.callbacks.ContactVideoFragmentBase
import com.minenex.client.binding2.ConnectCardBinding
import com.minenex.client.clicks.ViewClickHandler

class AccountContactVideoFragment : ContactVideoFragmentBase() {

    private var binding: ConnectCardBinding? = null

    override fun getScreenName(): String = getString(R.string.screen_get_in_touch_sign_video)

    override fun getLayoutResId(): Int = R.layout.account_contact_us_video_fragment

    override fun getTitleResId(): Int = R.string.account_video_title

    override fun bindContent(view: View) {
        // Each button gets a handler built from this fragment and a fixed int code.
        binding = ConnectCardBinding.bind(view).apply {
            (learnButton as Button).setOnClickListener(ViewClickHandler(this@AccountContactVideoFragment, 4))

            (connectButton as Button).setOnClickListener(
                AccountFragmentClickListener(this@AccountContactVideoFragment, 0)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the destroyed view hierarchy is not kept after onDestroyView.
        binding = null
    }
}
