/*
 * Runs the screen shown before a gacha game is played. It starts in a loading state, fetches copy
 * text from BonusViewModel, and shows the title, subtitle and two buttons once that text arrives.
 * The play button asks for a play result and routes on its status: a win or a loss opens
 * GachaActivity, while other outcomes open an already-played or expired dialog. Dialog answers
 * come back through DialogViewModel. They are matched by the DIALOG_NAME argument, which must
 * equal the key each observer registers with.
 */
package alnolia.client.minenex.com.bonus.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker.AnalyticsEvent
import com.minenex.client.bindings.ReadyToPlayBinding
import com.minenex.client.bonus.BonusViewModel
import com.minenex.client.dialog.BaseDialogFragment
import com.minenex.client.flashdata.CopyTextDisplayData
import com.minenex.client.flashpoints2.BonusResult
import com.minenex.client.flashpoints2.BonusResult.BonusResultStatus
import com.minenex.client.gacha.GachaAlreadyPlayedDialog
import com.minenex.client.gacha.GachaCloseGameDialog
import com.minenex.client.gacha.GachaExpiredDialog
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.ui2.launchActivityForResult
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.viewmodel.DialogViewModel
import com.minenex.client.viewmodel.DialogViewModel.DialogAction

class ReadyToPlayActivity : ReadyToPlayActivityBase() {
    private val dialogViewModel: DialogViewModel by viewModels()

    /**
     * This is assigned in onCreate. getContentView and every show or state method read it, so none
     * of them may run before onCreate inflates the layout.
     */
    private lateinit var binding: ReadyToPlayBinding

    private val gachaViewModel: BonusViewModel by viewModels()

    override fun getContentView(): View = binding.contentLayout

    override fun getScreenName(): String = getString(R.string.screen_gacha_ready)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReadyToPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeBtn.setOnClickListener {
            val dialog = GachaCloseGameDialog()
            // This name must match the key passed to dialogActions below, or the user's answer
            // never reaches that observer.
            dialog.arguments = Bundle().apply { putString("DIALOG_NAME", "CLOSE_GAME_DIALOG") }
            BaseDialogFragment.show(this, dialog)
        }
        binding.playNowBtn.setOnClickListener { launchGacha() }
        observeLiveData(this, dialogViewModel.dialogActions("CLOSE_GAME_DIALOG")) { response: DialogAction ->
            when (response) {
                // Negative answer: the activity closes without playing, and the game is not
                // disabled.
                DialogAction.NEGATIVE -> {
                    analytics.trackGachaEvent(AnalyticsEvent.GACHA_NOT_PLAYED)
                    finish()
                }

                // Positive answer: two events are tracked and the game is disabled through the
                // view model before the activity closes.
                DialogAction.POSITIVE -> {
                    analytics.trackGachaEvent(AnalyticsEvent.GACHA_OFF_FROM_GAME)
                    analytics.trackGachaEvent(AnalyticsEvent.GACHA_NOT_PLAYED)
                    gachaViewModel.disableGacha()
                    finish()
                }

                else -> Unit
            }
        }
        observeLiveData(this, dialogViewModel.dialogActions("ALREADY_PLAYED_DIALOG")) { response: DialogAction ->
            when (response) {
                DialogAction.POSITIVE -> finish()
                else -> Unit
            }
        }
        observeLiveData(this, dialogViewModel.dialogActions("EXPIRED_GACHA_DIALOG")) { response: DialogAction ->
            when (response) {
                DialogAction.POSITIVE -> finish()
                else -> Unit
            }
        }
        // The screen starts loading with null text, so the spinner shows and the title, subtitle
        // and buttons stay hidden until the fetch answers.
        applyState(true, null)
        observeLiveData(this, gachaViewModel.fetchGachaCopyText()) { response: ApiResponse<CopyTextDisplayData> ->
            val data = response.data
            // This always clears the loading state. If data is null, the content stays hidden and
            // only the error message, if any, is shown.
            updateState(data)
            val error = response.error
            if (error != null) {
                showMessage(error.msg)
            }
            Unit
        }
    }

    /**
     * Each call observes a new playGacha() result, and null data is ignored. GACHA_PLAYED is
     * tracked right away, before any result arrives.
     */
    fun launchGacha() {
        observeLiveData(this, gachaViewModel.playGacha()) { response ->
            response.data?.let {
                when (it.status) {
                    BonusResultStatus.SUCCESS -> {
                        showWin(it)
                    }

                    BonusResultStatus.FAIL -> {
                        showLose()
                    }

                    BonusResultStatus.USED -> {
                        showAlreadyPlayed()
                    }

                    else -> {
                        val screenName = getString(R.string.screen_gacha_expired)
                        trackScreen(screenName)
                        val dialog = GachaExpiredDialog()
                        val bundle = Bundle()
                        bundle.putString("DIALOG_NAME", "EXPIRED_GACHA_DIALOG")
                        dialog.arguments = bundle
                        BaseDialogFragment.show(this, dialog)
                    }
                }
            }
        }
        analytics.trackGachaEvent(AnalyticsEvent.GACHA_PLAYED)
    }

    fun showWin(response: BonusResult) {
        val screenName = getString(R.string.screen_gacha_win)
        trackScreen(screenName)
        binding.playNowBtn.stopLoading()
        // Only the win path notifies the view model and passes the BonusResult to GachaActivity as
        // EXTRA_DATA.
        gachaViewModel.navigateToWinGacha()
        launchActivityForResult(
            navigationLauncher,
            GachaActivity::class.java,
            Bundle().apply { putParcelable("EXTRA_DATA", response) }
        )
    }

    fun showLose() {
        val screenName = getString(R.string.screen_gacha_lose)
        trackScreen(screenName)
        binding.playNowBtn.stopLoading()
        // The lose path opens the same GachaActivity but with no extras and without the view-model
        // win navigation.
        launchActivityForResult(
            navigationLauncher,
            GachaActivity::class.java
        )
    }

    fun showAlreadyPlayed() {
        val screenName = getString(R.string.screen_gacha_already_played)
        trackScreen(screenName)
        binding.playNowBtn.stopLoading()
        val dialog = GachaAlreadyPlayedDialog()
        val bundle = Bundle()
        bundle.putString("DIALOG_NAME", "ALREADY_PLAYED_DIALOG")
        dialog.arguments = bundle
        BaseDialogFragment.show(this, dialog)
    }

    /**
     * Used once copy text arrives, so loading is always switched off here, whatever the data.
     */
    fun updateState(copyText: CopyTextDisplayData?) {
        applyState(false, copyText)
    }

    private fun applyState(isLoading: Boolean, copyText: CopyTextDisplayData?) {
        // For example, applyState(true, null) shows the spinner and hides all four views.
        // applyState(false, text) hides the spinner and shows the views filled from text.
        val contentVisibility = if (copyText == null) View.GONE else View.VISIBLE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.titleTextView.visibility = contentVisibility
        binding.subtitleTextView.visibility = contentVisibility
        binding.playNowBtn.visibility = contentVisibility
        binding.closeBtn.visibility = contentVisibility
        binding.titleTextView.text = copyText?.title
        binding.subtitleTextView.text = copyText?.subtitle
        binding.playNowBtn.setButtonText(copyText?.continueButton)
        binding.closeBtn.text = copyText?.cancelButton
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
}
