/*
 * A help screen fragment that gives its base class a screen name, a layout and a title.
 * bindContent runs when the view is bound and makes the primary button open an external help chat
 * page.
 */
package com.minenex.client.account.callbacks

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import android.content.Intent
import android.net.Uri
import com.minenex.client.logging.Logger
import com.minenex.client.navigation.Navigator
import javax.inject.Inject

class AccountHelpFragment : HiltInjectedFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var chatNavigator: Navigator


    override fun getScreenName(): String = getString(R.string.screen_registration_chat_to_us)

    override fun getLayoutResId(): Int = R.layout.account_help_fragment

    override fun getTitleResId(): Int = R.string.registration_chat_to_us_title

    override fun bindContent(view: View) {
        // The labels are cleared to null before the click listener is attached.
        setButtonLabels(null)
        // A tap opens the help chat page in the browser; a failure is only logged.
        view.findViewById<View>(R.id.primaryButton).setOnClickListener {
            try {
                // requireActivity throws if the fragment is detached, and the catch below also
                // handles that case.
                requireActivity().startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://help.rewards.example/app/chat/chat_launch"))
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            } catch (e: Exception) {
                // An exception with a null message is dropped without being logged.
                e.message?.let { Logger.log("RewardsApp", it, it) }
            }
        }
    }

}
