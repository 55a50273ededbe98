/*
 * Shows a completion screen for a finished voucher, using the value, a status-check flag and an
 * end date carried by the launching intent. onCreate fills the date and a subtitle chosen by that
 * flag, starts the bounce animation, and runs a ticker from 0 up to the value. Once the ticker
 * ends, a 3-second delay leads to hideBlobAndTicker, which fades both views and then reveals the
 * finished group. The button leaves for the home screen's SAVED tab.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.minenex.client.alnolia.common.presentation.SettingsViewModel
import alnolia.client.minenex.com.base.presentation.SnackBarActivity
import design.array.designstudio.globuleprototype.ui.BounceAnimation
import java.util.Date
import javax.inject.Inject
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.HomeTabActivity
import alnolia.client.minenex.com.base.presentation.ui.TickerTextView
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.utils.DoubleUpDateFormatter

private const val KEY_VOUCHER_VALUE = "KEY_VOUCHER_VALUE"
private const val KEY_VOUCHER_STATUS_CHECK_IS_READY = "KEY_VOUCHER_STATUS_CHECK_IS_READY"
private const val KEY_VOUCHER_END_DATE = "KEY_VOUCHER_END_DATE"

class DoubleUpCompleteActivity : SnackBarActivity() {

    @Inject
    lateinit var dateFormatter: DoubleUpDateFormatter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var settingsViewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_double_up_complete)

        val voucherValue = intent.getIntExtra(KEY_VOUCHER_VALUE, 0)
        val statusCheckIsReady = intent.getBooleanExtra(KEY_VOUCHER_STATUS_CHECK_IS_READY, false)
        // The cast requires the date extra; start always supplies it, so this screen must be
        // opened through start.
        val endDate: Date = intent.getSerializableExtra(KEY_VOUCHER_END_DATE) as Date
        findViewById<TextView>(R.id.labelDate).text = dateFormatter.formatCompleteDate(endDate)
        // The flag only picks the wording; both strings receive voucherValue as their format
        // argument.
        findViewById<TextView>(R.id.subTitle).text = if (statusCheckIsReady) {
            getString(R.string.double_up_done_subtitle, voucherValue)
        } else {
            getString(R.string.double_up_done_subtitle_status_failed, voucherValue)
        }
        findViewById<BounceAnimation>(R.id.animationContainer).start(settingsViewModel.areAnimationsEnabled())
        // Counts from 0 to voucherValue over 1500 ms, slowing toward the end; for a value of 20
        // the ticker starts at 0 and settles on 20 after 1.5 s.
        findViewById<TickerTextView>(R.id.valueTickerTextView).animateToPoints(
            0, voucherValue, 1500, DecelerateInterpolator(), TickerTextView.DisplayType.POUNDS
        ) {
            // Runs only when the ticker finishes, so the count stays fully visible for 3 s after
            // it lands, about 4.5 s after the screen starts.
            Handler().postDelayed({ hideBlobAndTicker() }, 3000)
        }
        findViewById<Button>(R.id.goToSavedButton).setOnClickListener {
            screenNavigator.startHomeActivity(this, HomeTabActivity.NavigationTab.SAVED)
            // Finishing removes this screen, so back from the home screen does not return to it.
            finish()
        }
    }

    private fun hideBlobAndTicker() {
        // This fade has no listener; the finished group waits only on the container fade below,
        // and both fades start together.
        findViewById<TickerTextView>(R.id.valueTickerTextView).animate().alpha(0f)
        findViewById<BounceAnimation>(R.id.animationContainer).animate().alpha(0f).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Shown only after the container fade ends, so the finished content does not
                // overlap the still-visible animation.
                findViewById<Group>(R.id.finishedGroup).visibility = View.VISIBLE
            }
        })
    }

    override fun getSnackbarView(): View? {
        return null
    }

    companion object {
        fun start(activity: Activity, voucherValue: Int, statusCheckIsReady: Boolean, endDate: Date) {
            val intent = Intent(activity, DoubleUpCompleteActivity::class.java).apply {
                putExtra(KEY_VOUCHER_VALUE, voucherValue)
                putExtra(KEY_VOUCHER_STATUS_CHECK_IS_READY, statusCheckIsReady)
                putExtra(KEY_VOUCHER_END_DATE, endDate)
            }
            activity.startActivity(intent)
            // The calling activity is finished right after launch, so back from this screen does
            // not return to the caller.
            activity.finish()
        }
    }
}
