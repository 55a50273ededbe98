/*
 * Shows a welcome screen whose title, subtitle, buttons and terms link slide in one after another,
 * and leaves it once a session exists. onCreate wires the views, starts the animation, then either
 * shows the rooted-device dialog (first creation on a rooted device) or goes straight to
 * handleIntentExtras; a positive answer to that dialog runs the same handling. The
 * AUTO_CLICK_LOGIN extra makes both buttons unclickable, stops the terms link from opening and
 * skips observing the dialog answer. The login result callback and onResume both watch the session
 * state.
 */
package com.minenex.client.alnolia.landing.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.closeaccount.DeleteAccountRequestReceivedSheet
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.tracking2.ConsentManager
import com.minenex.client.databinding.LandingBinding
import com.minenex.client.dialog.BaseDialogFragment
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.viewmodel.DialogViewModel
import com.minenex.client.feedbackclick.SettingsFlagViewModel
import com.minenex.client.landing.LandingViewModel
import com.minenex.client.landinganim.LandingAnimationListener
import com.minenex.client.landinganim.ShowEnvironmentDialogListener
import com.minenex.client.navigation.Navigator
import com.minenex.client.auth.session.SessionViewModel
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.setClickableText
import javax.inject.Inject

class LandingActivity : LandingBaseActivity() {
    @Inject
    lateinit var screenNavigator: Navigator

    @Inject
    lateinit var environmentConfiguration: EnvironmentConfig

    @Inject
    lateinit var consent: ConsentManager

    internal lateinit var binding: LandingBinding

    private val accountViewModel: SessionViewModel by viewModels()
    private val environmentViewModel: SettingsFlagViewModel by viewModels()
    private val loginViewModel: LandingViewModel by viewModels()

    /**
     * Read once on first access; a missing extra counts as false.
     */
    internal val autoClickLogin: Boolean by lazy {
        this.intent.getBooleanExtra("AUTO_CLICK_LOGIN", false)
    }

    private val rootedDeviceViewModel: DialogViewModel by viewModels()

    override fun getContentView(): View = findViewById(R.id.snackBarContainer)


    override fun getScreenName(): String = getString(R.string.screen_welcome_new)

    /**
     * Kept as a field initializer because AndroidX requires result launchers to be registered
     * before the activity is started. Whatever result code the login screen returns, the session
     * is checked; only when logged in does this activity report RESULT_OK to its own caller and
     * close.
     */
    private val resultReceived =
        registerForActivityResult(StartActivityForResult()) {
            LiveDataUtils.observeLiveData(
                this,
                this,
                accountViewModel.hasPianoSession()
            ) { isLoggedIn ->
                if (isLoggedIn) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        environmentViewModel.observe { isInternal ->
            if (isInternal) {
                binding.environment.visibility = View.VISIBLE
                binding.environment.text = environmentConfiguration.getEnvironmentLabel()
                binding.environment.setOnClickListener(ShowEnvironmentDialogListener(this))
            }
        }

        binding.mobileTerms.setClickableText("Mobile Terms & Conditions") {
            if (!autoClickLogin) {
                screenNavigator.openWebView(
                    this@LandingActivity,
                    environmentConfiguration.nectarBaseUrl + "/nectar-app#terms",
                    toolbarColour = ContextCompat.getColor(this, R.color.nectar_purple)
                )
            }
        }

        // In auto-click mode no observer is attached, so a positive answer to the rooted-device
        // dialog does not reach handleIntentExtras.
        if (!autoClickLogin) {
            LiveDataUtils.observeLiveData(
                this,
                this,
                rootedDeviceViewModel.dialogActions("ROOTED_DEVICE_DIALOG")
            ) { action ->
                when (action) {
                    DialogViewModel.DialogAction.POSITIVE -> handleIntentExtras()
                    else -> {}
                }
            }
        }

        // Each tap starts a fresh observation of the sign-up health check and hands its values to
        // RootedDeviceResultHandler.
        binding.newUserButton.setOnClickListener {
            LiveDataUtils.observeLiveData(
                this,
                this,
                loginViewModel.checkSignUpApisAreHealthy(),
                RootedDeviceResultHandler(this)
            )
        }
        binding.existingUserButton.setOnClickListener {
            // Passing resultReceived routes the login screen's result back through the callback
            // defined above.
            screenNavigator.openNewLogin(this, false, resultReceived)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        // Only clickability is switched off; the listeners set above stay attached.
        if (autoClickLogin) {
            binding.newUserButton.isClickable = false
            binding.existingUserButton.isClickable = false
        }

        // The set waits 500 ms, then each child waits its own delay and runs for 500 ms. For
        // example, mobileTerms starts at 500 + 400 = 900 ms and settles at 1400 ms. The overshoot
        // interpolator set on the group applies to every child, so each view passes its resting
        // place slightly before settling.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            animateSlideIn(binding.title),
            animateSlideIn(binding.subtitle).apply { startDelay = 100 },
            animateSlideIn(binding.existingUserButton).apply { startDelay = 200 },
            animateSlideIn(binding.newUserButton).apply { startDelay = 300 },
            animateSlideIn(binding.mobileTerms).apply { startDelay = 400 }
        )
        animatorSet.startDelay = 500
        animatorSet.interpolator = OvershootInterpolator()
        animatorSet.start()

        animatorSet.addListener(LandingAnimationListener(this))

        // A saved state means the activity is being recreated, so the dialog is not shown again
        // and the extras are handled directly.
        if (savedInstanceState == null && loginViewModel.isRooted()) {
            RootedDeviceDialog.Launcher.show(this)
        } else {
            handleIntentExtras()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a session created elsewhere (for example, during sign-up) also
        // closes this screen and opens the home tab.
        LiveDataUtils.observeLiveData(this, this, accountViewModel.hasPianoSession()) { isLoggedIn ->
            if (isLoggedIn) {
                finish()
                screenNavigator.openHome(this, HomeTabActivity.HomeTab.HOME, null, actionLauncher)
            }
        }
    }

    private fun animateSlideIn(view: View): ObjectAnimator {
        // Moves the view from 300 pixels below its laid-out position up to that position.
        return ObjectAnimator.ofFloat(view, "translationY", 300f, 0f).apply {
            duration = 500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The view becomes fully opaque only when its own delayed slide begins, so
                    // each element appears at the moment it starts moving.
                    view.alpha = 1f
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    private fun handleIntentExtras() {
        consent.showBanner(this)
        // The consent banner is requested on every call; the deletion sheet appears only when the
        // extra is present and true, since a missing extra reads as false.
        if (intent?.extras != null && intent.extras?.getBoolean("SHOW_ACCOUNT_DELETION_REQUEST_DIALOG") == true) {
            BaseDialogFragment.show(this, DeleteAccountRequestReceivedSheet())
            // getExtras() hands out a copy, so the flag is removed from the intent itself
            intent?.removeExtra("SHOW_ACCOUNT_DELETION_REQUEST_DIALOG")
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val initMarker = 0
    }
}
