/*
 * Runs a screen where the user types a six-character code to finish verification. onCreate binds
 * the views and takes a JWT from a VIEW intent's last path segment or, failing that, from an
 * extra. It then observes viewModel.fetchToken(jwt) to show where the code was sent, or an error.
 * The continue button goes through submitCode, which checks the length before observing verify2fa
 * with Tbird2faResultHandler. The resend link calls fetchToken again with the same JWT.
 */
package alnolia.client.minenex.com.tbird.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import com.minenex.client.navigation.Navigator
import com.minenex.client.tbird.TbirdViewModel
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.highlightText
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import com.minenex.client.alnolia.common.presentation.ui.component.CodeSentSnackbar

/**
 * Displays the 2FA screen where the user enters a one-time 6 digit passcode.
 */
class Tbird2faActivity : TbirdBaseActivity() {

  @Inject
  lateinit var screenNavigator: Navigator

  /**
   * These lateinit views are assigned in onCreate before any click can reach submitCode or
   * resendCode, which read them.
   */
  internal lateinit var codeEditText: NectarEditText
  internal lateinit var continueBtn: ProgressButton
  private lateinit var buttonDock: ViewGroup

  private val viewModel by viewModels<TbirdViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_tbird_2fa)

    buttonDock = findViewById(R.id.buttonDock)
    codeEditText = findViewById(R.id.codeEditText)
    continueBtn = findViewById<ProgressButton>(R.id.primaryButton).also { btn ->
      btn.setOnClickListener { submitCode(this) }
    }
    findViewById<View>(R.id.backArrowView).setOnClickListener { finish() }

    // A deep link carries the JWT as its last path segment, otherwise it comes from the extras
    val uri = if (intent.action == Intent.ACTION_VIEW) intent.data else null
    if (uri != null) {
      // The URI is reported as a deep link first, then still parsed below for the token.
      analytics.trackDeepLink(uri)
    }
    // Only a path with more than one segment is used; for example /tbird/abc gives segments
    // [tbird, abc] and the jwt abc, while a one-segment path falls back to the extra.
    val jwt = if (uri != null && uri.pathSegments.size > 1) {
      uri.pathSegments[uri.pathSegments.size - 1]
    } else intent.getStringExtra("TBIRD_SPEND_TOKEN_EXTRA") ?: ""

    LiveDataUtils.observeLiveData(
      this,
      this,
      viewModel.fetchToken(jwt),
    ) { token ->
      continueBtn.stopLoading()
      // The button's loading state is stopped on every emission, whether it carries data or an
      // error.
      val data = token.data
      if (data != null) {
        val sentTo = data.sentTo
        val desc = findViewById<TextView>(R.id.description)
        desc.text = getString(R.string.tbird_2fa_subtitle, sentTo)
        // The recipient is highlighted inside the formatted subtitle so the user sees where the
        // code went.
        desc.highlightText(sentTo)
      } else {
        codeEditText.setErrorMessage(token.errorMessage)
      }
    }

    // Resend reuses the jwt captured above, so it repeats the same fetch.
    findViewById<View>(R.id.resendCode).setOnClickListener {
      resendCode(this, jwt)
    }
  }

  override fun getScreenName(): String {
    return getString(R.string.screen_tbird_2fa)
  }

  override fun getContentView(): View? {
    return null
  }

  companion object {
    /**
     * Only a code of exactly six characters is sent, and its result goes to Tbird2faResultHandler;
     * for example "12345" stops loading and shows the length error without any request.
     */
    private fun submitCode(activity: Tbird2faActivity) {
      val code = activity.codeEditText.inputText
      if (code.length == 6) {
        LiveDataUtils.observeLiveData(
          activity,
          activity,
          activity.viewModel.verify2fa(code),
          Tbird2faResultHandler(activity),
        )
      } else {
        activity.continueBtn.stopLoading()
        activity.codeEditText.setErrorMessage(activity.getString(R.string.twofa_validation_error_digits_length))
      }
    }

    /**
     * Resending calls fetchToken again rather than a separate resend call. A non-null error shows
     * its message, and otherwise a snackbar on the button dock confirms the send.
     */
    private fun resendCode(activity: Tbird2faActivity, jwt: String) {
      LiveDataUtils.observeLiveData(
        activity,
        activity,
        activity.viewModel.fetchToken(jwt),
      ) { token ->
        token.error?.let { error ->
          activity.showMessage(error.msg)
        } ?: run {
          CodeSentSnackbar.make(activity.buttonDock, -1).show()
        }
      }
    }
  }
}
