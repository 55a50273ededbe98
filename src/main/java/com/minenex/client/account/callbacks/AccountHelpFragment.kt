package com.minenex.client.account.callbacks

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.chat.ChatNavigator
import com.minenex.client.howtouse2.ClickDispatcher
import javax.inject.Inject

class AccountHelpFragment : HiltInjectedFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Injected field; reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var chatNavigator: ChatNavigator


    override fun getScreenName(): String = getString(R.string.screen_registration_chat_to_us)

    override fun getLayoutResId(): Int = R.layout.account_help_fragment

    override fun getTitleResId(): Int = R.string.registration_chat_to_us_title

    override fun bindContent(view: View) {
        setButtonLabels(null)
        // Taps go to a ClickDispatcher built with this fragment and code 11.
        view.findViewById<View>(R.id.primaryButton).setOnClickListener(
            ClickDispatcher(
                this,
                11
            )
        )
    }

}
