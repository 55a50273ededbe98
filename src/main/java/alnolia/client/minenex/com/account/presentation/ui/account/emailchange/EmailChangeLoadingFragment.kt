/*
 * Shows a loading screen and decides the first step of an e-mail change from the DeepLinkData in
 * its arguments. When updatePassword is set, the token goes to the password screen. Otherwise the
 * token is sent to updateEmail, and the response decides whether the change is submitted or
 * verification is reported as sent.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.emailchange

import android.os.Build
import android.os.Parcelable
import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.emailchange.EmailChangeLoadingBaseFragment
import com.minenex.client.ui2.observeLiveData
import kotlinx.parcelize.Parcelize

/**
 * Shows a loading screen while the e-mail change deep link token is handled.
 */
class EmailChangeLoadingFragment : EmailChangeLoadingBaseFragment() {

    /**
     * Missing arguments or a missing parcelable give an empty DeepLinkData, with a null token and
     * updatePassword false, so the updateEmail path runs.
     */
    private val deepLinkData by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("DEEP_LINK_DATA_EXTRA", DeepLinkData::class.java)
            } else {
                it.getParcelable<DeepLinkData>("DEEP_LINK_DATA_EXTRA")
            }
        } ?: DeepLinkData()
    }

    override fun getLayoutResId() = R.layout.account_change_email_loading_fragment

    override fun getScreenName(): String = getString(R.string.screen_change_deeplink)

    override fun getTitleResId(): Int = -1

    override fun bindContent(view: View) {
        baseBinding.toolbar.visibility = View.GONE
        setButtonLabels(null, null)
        if (deepLinkData.updatePassword) {
            // A null token is passed on as an empty string. The hosting activity then opens the
            // password change screen with it.
            emailChangeListener.showErrorMessage(deepLinkData.token.orEmpty())
        } else {
            // Each emission that has data is passed to submitEmailChange. An emission without data
            // calls onVerificationSent instead.
            observeLiveData(viewLifecycleOwner, accountViewModel2.updateEmail(deepLinkData.token, null)) {
                it.data?.let { response ->
                    submitEmailChange(response) {}
                } ?: emailChangeListener.onVerificationSent()
            }
        }
    }

    @Parcelize
    data class DeepLinkData(val token: String? = null, val updatePassword: Boolean = false) : Parcelable

    companion object {
        const val INITIAL_FLAGS = 0
    }
}
