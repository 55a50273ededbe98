package alnolia.client.minenex.com.bonus.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker.AnalyticsEvent
import com.minenex.client.bindings.ReadyToPlayBinding
import com.minenex.client.bonus.BonusViewModel
import com.minenex.client.account.callbacks.FragmentClickListener
import com.minenex.client.category.ClickDispatcher2
import com.minenex.client.dialog.BaseDialogFragment
import com.minenex.client.flashdata.CopyTextDisplayData
import com.minenex.client.gacha.GachaAlreadyPlayedDialog
import com.minenex.client.gacha.GachaExpiredDialog
import com.minenex.client.subscription.ApiResponse
import com.minenex.client.reward.GachaAction
import com.minenex.client.reward.Payload
import com.minenex.client.ui.launchActivityForResult
import com.minenex.client.ui.observeLiveData
import com.minenex.client.viewmodel.DialogViewModel
import com.minenex.client.viewmodel.DialogViewModel.DialogAction

class ReadyToPlayActivity : ReadyToPlayActivityBase() {
    private val dialogViewModel: DialogViewModel by viewModels()

    private lateinit var binding: ReadyToPlayBinding

    private val gachaViewModel: BonusViewModel by viewModels()

    override val contentView: View
        get() = binding.gachaReadyToPlayLayout

    override val screenName: String
        get() = getString(R.string.screen_gacha_ready)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReadyToPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeBtn.setOnClickListener(FragmentClickListener(this, 11))
        binding.playNowBtn.setOnClickListener(ClickDispatcher2(this, 10))
        observeLiveData(this, dialogViewModel.dialogResult("CLOSE_GAME_DIALOG")) { response: DialogAction ->
            when (response) {
                DialogAction.NEGATIVE -> {
                    analyticsTracker().trackGachaEvent(AnalyticsEvent.GACHA_NOT_PLAYED)
                    finish()
                }

                DialogAction.POSITIVE -> {
                    analyticsTracker().trackGachaEvent(AnalyticsEvent.GACHA_OFF_FROM_GAME)
                    analyticsTracker().trackGachaEvent(AnalyticsEvent.GACHA_NOT_PLAYED)
                    gachaViewModel.disableGacha()
                    finish()
                }

                else -> Unit
            }
        }
        observeLiveData(this, dialogViewModel.dialogResult("ALREADY_PLAYED_DIALOG")) { response: DialogAction ->
            when (response) {
                DialogAction.POSITIVE -> finish()
                else -> Unit
            }
        }
        observeLiveData(this, dialogViewModel.dialogResult("EXPIRED_GACHA_DIALOG")) { response: DialogAction ->
            when (response) {
                DialogAction.POSITIVE -> finish()
                else -> Unit
            }
        }
        applyState(true, null)
        observeLiveData(this, gachaViewModel.fetchGachaCopyText()) { response: ApiResponse<CopyTextDisplayData> ->
            val data = response.data
            updateState(data)
            val error = response.error
            if (error != null) {
                showMessage(error.msg)
            }
            Unit
        }
    }

    fun launchGacha() {
        observeLiveData(this, gachaViewModel.playGacha()) { response ->
            response.data?.let {
                when (it.status) {
                    GachaAction.PLAY -> {
                        showWin(it)
                    }

                    GachaAction.NO_PLAY -> {
                        showLose()
                    }

                    GachaAction.ALREADY_PLAYED -> {
                        showAlreadyPlayed()
                    }

                    else -> {
                        val screenName = getString(R.string.screen_gacha_expired)
                        trackScreen(screenName)
                        val e = GachaExpiredDialog()
                        val bundle = Bundle()
                        bundle.putString("DIALOG_NAME", "EXPIRED_GACHA_DIALOG")
                        e.arguments = bundle
                        BaseDialogFragment.show(this, e)
                    }
                }
            }
        }
        analyticsTracker().trackGachaEvent(AnalyticsEvent.GACHA_PLAYED)
    }

    fun showWin(response: Payload) {
        val screenName = getString(R.string.screen_gacha_win)
        trackScreen(screenName)
        binding.playNowBtn.stopLoading()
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
        launchActivityForResult(
            navigationLauncher,
            GachaActivity::class.java
        )
    }

    fun showAlreadyPlayed() {
        val screenName = getString(R.string.screen_gacha_already_played)
        trackScreen(screenName)
        binding.playNowBtn.stopLoading()
        val e = GachaAlreadyPlayedDialog()
        val bundle = Bundle()
        bundle.putString("DIALOG_NAME", "ALREADY_PLAYED_DIALOG")
        e.arguments = bundle
        BaseDialogFragment.show(this, e)
    }

    fun updateState(copyText: CopyTextDisplayData?) {
        applyState(false, copyText)
    }

    private fun applyState(isLoading: Boolean, copyText: CopyTextDisplayData?) {
        val contentVisibility = if (copyText == null) 8 else 0
        binding.progressBar.visibility = if (isLoading) 0 else 8
        binding.titleTextView.visibility = contentVisibility
        binding.subtitleTextView.visibility = contentVisibility
        binding.playNowBtn.visibility = contentVisibility
        binding.closeBtn.visibility = contentVisibility
        binding.titleTextView.text = copyText?.getTitle()
        binding.subtitleTextView.text = copyText?.getSubtitle()
        binding.playNowBtn.setLabel(copyText?.getContinueButton())
        binding.closeBtn.text = copyText?.getCancelButton()
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
}
