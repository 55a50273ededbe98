/*
 * Shows a reward screen that displays either a lucky view with a points message, when a
 * BonusResult arrives under "EXTRA_DATA" in the intent extras, or an unlucky view when it does
 * not. A BreadcrumbEvent controller is built in onCreate and given the lock view and reward view.
 * Its progress and ready callbacks then drive the collect meter, the status bar colour and the
 * confetti. Colours come from optional colour names on the reward, with colour resources as the
 * fallback. Confetti bitmaps load asynchronously into a field that startConfetti reads later. The
 * lifecycle methods pause, resume and release the controller.
 */
package alnolia.client.minenex.com.bonus.presentation.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.audio.ResourceProvider
import com.minenex.client.audio.RewardSound
import com.minenex.client.bindings.RewardsBinding
import com.minenex.client.bonus.BonusViewModel
import com.minenex.client.bonus2.TintedBitmapDrawable
import com.github.jinatonic.confetti.CommonConfetti
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.Utils
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.feedbackclick.ThemeSettingsViewModel
import com.minenex.client.flashpoints2.BonusResult
import com.minenex.client.scratchcard.BreadcrumbEvent
import com.minenex.client.ui2.ActivityUtils
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.ViewUtils
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GachaActivity : GachaActivityBase() {

    @Inject
    lateinit var soundPlayer: RewardSound

    private lateinit var binding: RewardsBinding
    /**
     * Lazy and nullable: it is null when there are no extras or no parcel under the key. Every
     * null check below treats null as the unlucky outcome.
     */
    private val prizeData by lazy {
        intent.extras?.getParcelable<BonusResult>("EXTRA_DATA")
    }

    private val settingsViewModel: ThemeSettingsViewModel by viewModels()
    private val rewardViewModel: BonusViewModel by viewModels()
    /**
     * Stays empty until the view model emits a list. While it is empty, startConfetti falls back
     * to plain raining confetti.
     */
    private var bitmaps: List<Bitmap> = listOf()
    private lateinit var controller: BreadcrumbEvent
    /**
     * Both branches in onCreate assign this, so it is set before startConfetti or
     * createConfettiParticle can read it.
     */
    private lateinit var confettiColors: IntArray

    override fun getScreenName(): String = getString(R.string.screen_do_not_track)

    override fun getContentView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The controller is set up in this fixed sequence of calls. onPause, onResume and
        // onDestroy use it without checks, so it must be assigned here in onCreate.
        controller = BreadcrumbEvent(this)
        controller.initialize()
        controller.attach(this)
        controller.startTracking()
        controller.prepare()
        controller.setCallback { amount -> onScrollProgress(amount) }
        controller.bindViews(
            lockedView = binding.lockView,
            gachaViewBehind = binding.gachaReward as View
        )
        // A present prize wires the action button to the card tab and starts confetti once the
        // controller is ready. A missing prize wires the title to close the screen and runs
        // onControllerReady instead.
        prizeData?.let { data ->
            val pointsText = data.points
            binding.gachaLuckyView.visibility = View.VISIBLE
            binding.gachaUnluckyView.visibility = View.GONE
            binding.pointsText.text =
                resources.getQuantityString(R.plurals.gacha_lucky_text2, pointsText, pointsText)
            binding.actionButton.setOnClickListener { goToCard() }
            controller.setOnReadyListener { startConfetti() }
        } ?: run {
            binding.gachaUnluckyView.visibility = View.VISIBLE
            binding.gachaLuckyView.visibility = View.GONE
            binding.title.setOnClickListener { goToNext() }
            controller.setOnReadyListener { onControllerReady() }
        }
        binding.meterView.setOnClickListener { hideCollectButton() }

        prizeData?.bonusReward?.let { data: BonusResult.BonusReward ->
            binding.description.text = data.message
            binding.gachaLuckyView.setBackgroundColor(
                resolveColor(R.color.nectar_green, data.backgroundColour)
            )
            binding.description.setTextColor(
                resolveColor(R.color.dark_green, data.messageTextColour)
            )
            binding.pointsText.setTextColor(
                resolveColor(R.color.dark_green, data.pointsTextColour)
            )
            binding.actionButton.setTextColor(
                resolveColor(R.color.dark_green, data.buttonTextColour)
            )
            DrawableCompat.setTint(
                binding.actionButton.background.mutate(),
                resolveColor(R.color.dark_green, data.buttonBackgroundColour)
            )

            // Resolves one colour per name, each falling back to nectar_green. Three names
            // therefore give a three-entry array.
            confettiColors = data.confettiColours.map {
                ResourceProvider(resources).resolveColor(R.color.nectar_green, it)
            }.toIntArray()
        } ?: run {
            confettiColors = intArrayOf(
                ViewUtils.getThemeColor(this, R.color.konfetti_green),
                ViewUtils.getThemeColor(this, R.color.konfetti_dark_blue),
                ViewUtils.getThemeColor(this, R.color.konfetti_light_blue),
                ViewUtils.getThemeColor(this, R.color.konfetti_white),
                ViewUtils.getThemeColor(this, R.color.dark_green)
            )
        }

        // Bitmaps are only requested when icon images are listed. Otherwise the list stays empty
        // and plain confetti is used.
        prizeData?.bonusReward?.let {
            if (it.confettiIconImages.isNotEmpty()) {
                LiveDataUtils.observe(
                    this,
                    this,
                    rewardViewModel.getConfettiBitmaps(this, it.confettiIconImages)
                ) { newBitmapList -> bitmaps = newBitmapList }
            }

        }
    }

    /**
     * Disables and hides the collect meter once the controller reports ready, then sets the status
     * bar colour.
     */
    private fun onControllerReady() {
        controller.markReady()
        binding.meterView.isEnabled = false
        hideCollectButton()
        if (prizeData == null) {
            ActivityUtils.setStatusBar(this, R.color.nectar_yellow, true)
        } else {
            applyStatusBarColor()
        }
    }

    private fun applyStatusBarColor() {
        // Uses the reward's background colour when a reward is present, so the status bar matches
        // the lucky view. Otherwise it uses nectar_green.
        prizeData?.bonusReward?.let { data ->
            ActivityUtils.setStatusBarColorAndAppearance(
                this,
                resolveColor(R.color.nectar_green, data.backgroundColour),
                true
            )
        } ?: run {
            ActivityUtils.setStatusBar(this, R.color.nectar_green, true)
        }
    }

    private fun startConfetti() {
        // Bitmap confetti is only built when bitmaps exist, because createConfettiParticle indexes
        // into that list.
        if (bitmaps.isEmpty()) {
            CommonConfetti.rainingConfetti(
                binding.confettiView,
                confettiColors
            ).oneShot()
        } else {
            val minVelocity =
                resources.getDimensionPixelOffset(R.dimen.default_velocity_slow)
                    .toFloat()
            val maxVelocity =
                resources.getDimensionPixelOffset(R.dimen.default_velocity_normal).toFloat()
            val confettiBitmapSize = resources.getDimensionPixelSize(R.dimen.big_confetti_size)
            // Scales the base rate of 20. For example, a confettiEmitRate of 0.5 gives 20 × 0.5 =
            // 10 per second, and a missing value keeps 20.
            val scale = prizeData?.bonusReward?.confettiEmitRate ?: 1.0f

            ConfettiManager(
                this,
                ConfettoGenerator(::createConfettiParticle),
                ConfettiSource(0, -confettiBitmapSize, binding.confettiView.width, -confettiBitmapSize),
                binding.confettiView
            ).apply {
                setVelocityX(0f, minVelocity)
                setVelocityY(maxVelocity, minVelocity)
                // TTL and emission duration are both Long.MAX_VALUE, so emission carries on for as
                // long as the screen is shown.
                setTTL(TimeUnit.MILLISECONDS.toMillis(Long.MAX_VALUE))
                setEmissionDuration(Long.MAX_VALUE)
                setEmissionRate(20f * scale)
                setRotationalVelocity(180f, 90f)
                enableFadeOut(Utils.getDefaultAlphaInterpolator())
            }
                .animate()
        }
        // The reward sound only plays when the setting is enabled. Afterwards the status bar is
        // recoloured to match the lucky view.
        if (settingsViewModel.isSmsEnabled) {
            soundPlayer.playReward()
        }
        applyStatusBarColor()
    }

    private fun onScrollProgress(amount: Double) {
        // Only progress above 0.1 acts. For example, 0.05 does nothing, while 0.2 re-enables the
        // meter and hides the collect button.
        when {
            amount > 0.1 -> {
                binding.meterView.isEnabled = true
                hideCollectButton()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the activity is finishing, onPause has already released the controller, so this is
        // its second release call.
        controller.release()
    }

    override fun onPause() {
        super.onPause()
        controller.pause()
        if (isFinishing) {
            controller.release()
        }
    }

    override fun onResume() {
        super.onResume()
        controller.resume()
    }

    private fun createConfettiParticle(random: Random): TintedBitmapDrawable {
        // Picks the tint and the bitmap independently at random. The ConfettoGenerator in
        // startConfetti calls this for each particle.
        val pixelTint = confettiColors[random.nextInt(confettiColors.size)]
        val bitmap = bitmaps[random.nextInt(bitmaps.size)]
        return TintedBitmapDrawable(pixelTint, bitmap)
    }

    // Falls back to the given colour resource when no colour name is supplied
    private fun resolveColor(@ColorRes default: Int, name: String?) = name?.let { n ->
        ResourceProvider(resources).resolveColor(
            default,
            n
        )
    } ?: ResourcesCompat.getColor(resources, default, theme)

    private fun hideCollectButton() {
        // Slides the meter 100 px down and fades it out over 100 ms. The animation is skipped when
        // the view already has an Animation set.
        if (binding.meterView.animation == null) {
            binding.meterView.animate()
                .yBy(100f)
                .alpha(0f)
                .setDuration(100)
                .start()
        }
    }

    /** After a win: the card tab, where the points show. */
    private fun goToCard() {
        // Opens the home screen on the card tab and then finishes, so this screen is not left
        // behind it.
        baseScreenNavigator.openHome(this, HomeTabActivity.HomeTab.CARD, null, navigationLauncher)
        finish()
    }

    /** After a loss: back to where the game was opened from. */
    private fun goToNext() {
        finish()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }


}
