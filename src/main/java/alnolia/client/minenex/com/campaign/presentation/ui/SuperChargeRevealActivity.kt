/*
 * Shows a bonus reveal as a series of transition scenes swapped into one container. onCreate asks
 * the settings view model whether to play an animated reveal scene or a static one, and both lead
 * to a congratulations scene filled from the BonusDetails that launch put into the intent extras.
 * Each scene does its work in its enter action, where it loads images, finds views, wires buttons
 * and sets currentScreen, the name that onResume reports to the tracker. The slide, fly and rotate
 * helpers build property animator sets for the scene views, and the congratulations button ends
 * the flow by returning the chosen home tab as the activity result.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.minenex.client.alnolia.common.navigation.ScreenNavigator
import com.minenex.client.alnolia.common.presentation.SettingsViewModel
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.loadImage
import alnolia.client.minenex.com.base.extension.setupActivity
import alnolia.client.minenex.com.base.extension.startActivityForResult
import alnolia.client.minenex.com.base.presentation.HomeNavigation.HomeTab
import alnolia.client.minenex.com.base.utils.DpConverter
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.domain.model.SuperChargeContent.Sections.BonusDetails
import alnolia.client.minenex.com.campaign.presentation.tracking.ScreenTracker

internal class SuperChargeRevealActivity : BaseActivity2() {
    /**
     * Root into which every scene is inflated; it is assigned in onCreate before any scene is
     * built, and all three scene methods depend on it.
     */
    lateinit var container: FrameLayout
    @Inject
    lateinit var tracker: ScreenTracker

    /**
     * Name of the scene on screen, set inside each scene's enter action. It stays empty until a
     * scene has entered, and onResume skips tracking while it is empty.
     */
    private var currentScreen = ""
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivity(this)
        setContentView(R.layout.activity_super_charge_reveal)
        container = findViewById(R.id.container)

        // The view model alone decides the path; both branches set currentScreen to "screen_3", so
        // the first onResume tracks the same name either way.
        if (viewModel.shouldShowReveal()) {
            showRevealScene()
        } else {
            showStaticScene()
        }
    }

    override fun getPlaceholderView(): View? = null

    /**
     * Re-reports the current scene each time the activity returns to the foreground, for example
     * after the user comes back from another screen.
     */
    override fun onResume() {
        super.onResume()

        if (currentScreen.isNotEmpty()) {
            tracker.trackScreen(currentScreen)
        }
    }

    /**
     * Moves the view up from 300 px below its rest position while fading it from transparent to
     * opaque, both over 500 ms, after the given delay. Unlike the fly-in helpers, it does not
     * preset alpha before the delay starts.
     */
    private fun slideUpFadeIn(view: View, delay: Long) {
        val animatorSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, "translationY", 300F, 0F).setDuration(500),
                ObjectAnimator.ofFloat(view, "alpha", 0F, 1F).setDuration(500)
            )
            startDelay = delay
        }
        animatorSet.start()
    }


    /**
     * Brings the view in diagonally from 200 px left and 200 px below over 350 ms. Movement uses
     * an accelerate-decelerate curve, while the fade accelerates, so the view is still faint for
     * most of the motion.
     */
    private fun flyInFromLeft(view: View, delay: Long) {
        val animatorSet = AnimatorSet().apply {
            // Alpha is set to zero at once so the view is hidden during any start delay, before
            // the alpha animator takes over.
            view.alpha = 0F
            playTogether(
                ObjectAnimator.ofFloat(view, "translationX", -200F, 0F).apply {
                    duration = 350
                    interpolator = AccelerateDecelerateInterpolator()
                },
                ObjectAnimator.ofFloat(view, "translationY", 200F, 0F).apply {
                    duration = 350
                    interpolator = AccelerateDecelerateInterpolator()
                },
                ObjectAnimator.ofFloat(view, "alpha", 0F, 1F).apply {
                    duration = 350
                    interpolator = AccelerateInterpolator()
                }
            )
            startDelay = delay
        }
        animatorSet.start()
    }

    /**
     * Plays a move, a fade and a -40 to 0 degree rotation together over 500 ms, with no delay.
     * Horizontal movement ends at offset rather than 0, so the view comes to rest shifted; with an
     * offset of -250 it travels from -450 to -250.
     */
    private fun rotateInFromLeft(view: View, offset: Float) {
        val flyInX = ObjectAnimator.ofFloat(view, "translationX", -200F + offset, 0F + offset).apply {
            duration = 500
        }
        val flyInY = ObjectAnimator.ofFloat(view, "translationY", 200F, 0F).apply {
            duration = 500
        }
        val flyInAnim = AnimatorSet().apply {
            playTogether(flyInX, flyInY)
            // The interpolator set on this inner AnimatorSet is passed to its two translation
            // animators, so both share the accelerate-decelerate curve.
            interpolator = AccelerateDecelerateInterpolator()
        }
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0F, 1F).apply {
            duration = 500
            interpolator = AccelerateInterpolator()
        }
        val rotate = ObjectAnimator.ofFloat(view, "rotation", -40F, 0F).apply {
            duration = 500
        }

        AnimatorSet().apply {
            playTogether(flyInAnim, fadeIn, rotate)
        }.start()
    }

    /**
     * Mirror of flyInFromLeft: the view starts 200 px to the right and 200 px below its rest
     * position.
     */
    private fun flyInFromRight(view: View, delay: Long) {
        val animatorSet = AnimatorSet().apply {
            view.alpha = 0F
            playTogether(
                ObjectAnimator.ofFloat(view, "translationX", 200F, 0F).apply {
                    duration = 350
                    interpolator = AccelerateDecelerateInterpolator()
                },
                ObjectAnimator.ofFloat(view, "translationY", 200F, 0F).apply {
                    duration = 350
                    interpolator = AccelerateDecelerateInterpolator()
                },
                ObjectAnimator.ofFloat(view, "alpha", 0F, 1F).apply {
                    duration = 350
                    interpolator = AccelerateInterpolator()
                }
            )
            startDelay = delay
        }
        animatorSet.start()
    }

    /**
     * Mirror of rotateInFromLeft, with the view starting 200 px right of offset and rotating from
     * 40 degrees down to 0.
     */
    private fun rotateInFromRight(view: View, offset: Float) {
        val flyInX = ObjectAnimator.ofFloat(view, "translationX", 200F + offset, 0F + offset).apply {
            duration = 500
        }
        val flyInY = ObjectAnimator.ofFloat(view, "translationY", 200F, 0F).apply {
            duration = 500
        }
        val flyInAnim = AnimatorSet().apply {
            playTogether(flyInX, flyInY)
            interpolator = AccelerateDecelerateInterpolator()
        }
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0F, 1F).apply {
            duration = 500
            interpolator = AccelerateInterpolator()
        }
        val rotate = ObjectAnimator.ofFloat(view, "rotation", 40F, 0F).apply {
            duration = 500
        }

        AnimatorSet().apply {
            playTogether(flyInAnim, fadeIn, rotate)
        }.start()
    }

    /**
     * Animated path. The fruit animation starts at once, and the caption slides in after 1500 ms.
     * A tap on the reveal button stops the fruits and starts the wave fill, and once the fill
     * completes the reveal views are hidden and the congratulations scene is shown with
     * animations.
     */
    private fun showRevealScene() {
        val revealScene = Scene.getSceneForLayout(container, R.layout.super_charge_reveal_animation, this)
        revealScene.setEnterAction {
            currentScreen = "screen_3"
            val revealSceneRoot = revealScene.sceneRoot
            val revealButton = revealSceneRoot.findViewById<View>(R.id.revealButton)
            val image = revealSceneRoot.findViewById<ImageView>(R.id.boostLogo)
            image.loadImage("https://assets.example/images/supercharge2021/animation/juicy_boost_logo.png")

            // These views are looked up on the activity, not on sceneRoot; they are found because
            // the scene has already been inflated into the content view.
            val fruitsAnimation = findViewById<FruitsAnimation>(R.id.fruits)
            val waveAnimation = findViewById<WaveAnimation>(R.id.wave)
            val text = findViewById<TextView>(R.id.revealTextView)

            fruitsAnimation.start()
            slideUpFadeIn(text, 1500)

            revealButton.setOnClickListener {
                // Taps are ignored until the fruit animation is running
                if (!fruitsAnimation.isAnimationStarted()) {
                    return@setOnClickListener
                }

                fruitsAnimation.stop()
                waveAnimation.fill(
                    "https://assets.example/images/supercharge2021/animation/nectar_wave_fill.png",
                    object : WaveAnimation.OnFillListener {
                        // Hiding the logo, fruits and text here, after the fill ends, keeps the
                        // wave on top until the scene is replaced.
                        override fun onFillComplete() {
                            fruitsAnimation.hideAll()
                            image.visibility = View.GONE
                            fruitsAnimation.visibility = View.GONE
                            text.visibility = View.GONE
                            showCongratulations(true)
                        }
                    }
                )
            }
        }
        // With a null transition, the scene replaces the container contents without an animated
        // transition, and its enter action runs as it enters.
        TransitionManager.go(revealScene, null)
    }

    /**
     * Builds the final scene. With showAnimations false, as on the static path, the views keep the
     * positions and alpha given by the layout and play no entrance animations.
     */
    private fun showCongratulations(showAnimations: Boolean) {
        val congratsScene = Scene.getSceneForLayout(container, R.layout.super_charge_reveal_congratulations, this)
        // Reads the extra under the key that launch writes. If the extra is missing, the texts
        // keep their layout values and the button gets no click listener, so it does nothing.
        val data = intent.extras?.getParcelable<BonusDetails>("FSC_DETAILS")
        congratsScene.setEnterAction {
            currentScreen = "screen_5"
            // Tracked here directly because this scene appears while the activity is already
            // resumed, so onResume would not report it.
            tracker.trackScreen(currentScreen)
            val sceneRoot = congratsScene.sceneRoot

            val image = sceneRoot.findViewById<ImageView>(R.id.boostLogo)
            val grapefruitRight = sceneRoot.findViewById<ImageView>(R.id.grapefruitRight)
            val grapefruitLeft = sceneRoot.findViewById<ImageView>(R.id.grapefruitLeft)
            val blobLeft1 = sceneRoot.findViewById<ImageView>(R.id.blobLeft1)
            val blobLeft2 = sceneRoot.findViewById<ImageView>(R.id.blobLeft2)
            val blobRight1 = sceneRoot.findViewById<ImageView>(R.id.blobRight1)
            val blobRight2 = sceneRoot.findViewById<ImageView>(R.id.blobRight2)
            val blobRight3 = sceneRoot.findViewById<ImageView>(R.id.blobRight3)
            val blobRight4 = sceneRoot.findViewById<ImageView>(R.id.blobRight4)

            image.loadImage("https://assets.example/images/supercharge2021/animation/juicy_boost_logo_white.png")
            grapefruitRight.loadImage("https://assets.example/images/supercharge2021/animation/grapefruit_right.png")
            grapefruitLeft.loadImage("https://assets.example/images/supercharge2021/animation/grapefruit_left.png")
            blobLeft1.loadImage("https://assets.example/images/supercharge2021/animation/blob_left_1.png")
            blobLeft2.loadImage("https://assets.example/images/supercharge2021/animation/blob_left_2.png")
            blobRight1.loadImage("https://assets.example/images/supercharge2021/animation/blob_right_1.png")
            blobRight2.loadImage("https://assets.example/images/supercharge2021/animation/blob_right_2.png")
            blobRight3.loadImage("https://assets.example/images/supercharge2021/animation/blob_right_3.png")
            blobRight4.loadImage("https://assets.example/images/supercharge2021/animation/blob_right_4.png")

            val button = findViewById<Button>(R.id.ctaButton)
            val title = findViewById<TextView>(R.id.title)
            val subtitle = findViewById<TextView>(R.id.subtitle)
            val footnote = findViewById<TextView>(R.id.footnote)
            val highlight = findViewById<TextView>(R.id.highlight)
            val info = findViewById<TextView>(R.id.info)

            if (showAnimations) {
                slideUpFadeIn(findViewById(R.id.boostLogo), 0)
                slideUpFadeIn(findViewById(R.id.accessibilityGroup), 0)

                val leftGrapefruit = findViewById<View>(R.id.grapefruitLeft)
                // The grapefruits rest 125 dp outside their layout position, to the left here and
                // to the right below, because the rotate helpers end translationX at the offset.
                rotateInFromLeft(leftGrapefruit, DpConverter.toPixels(this, -125F))

                val leftBlob1 = findViewById<View>(R.id.blobLeft1)
                flyInFromLeft(leftBlob1, 0)

                val leftBlob2 = findViewById<View>(R.id.blobLeft2)
                flyInFromLeft(leftBlob2, 0)

                val rightGrapefruit = findViewById<View>(R.id.grapefruitRight)
                rotateInFromRight(rightGrapefruit, DpConverter.toPixels(this, 125F))

                val rightBlob1 = findViewById<View>(R.id.blobRight1)
                flyInFromRight(rightBlob1, 0)

                val rightBlob2 = findViewById<View>(R.id.blobRight2)
                flyInFromRight(rightBlob2, 0)

                val rightBlob3 = findViewById<View>(R.id.blobRight3)
                flyInFromRight(rightBlob3, 0)

                val rightBlob4 = findViewById<View>(R.id.blobRight4)
                flyInFromRight(rightBlob4, 0)

                slideUpFadeIn(info, 0)
                slideUpFadeIn(button, 0)
            }

            // Inside apply, this refers to the BonusDetails, so title and the other names on the
            // right-hand side are its fields, not the local views.
            data?.apply {
                title.text = this.title
                subtitle.text = this.subtitle
                highlight.text = this.highlight
                footnote.text = this.footnote
                info.text = this.info
                button.text = this.cta.label
                button.setOnClickListener {
                    // The path string selects the tab. "/offers-saved" gives SAVED, "/offers/food"
                    // also opens the "UNSAVED_COALITION" screen before returning HOME, and any
                    // other path gives HOME.
                    val tab = if ("/offers-saved" == this.cta.path) {
                        HomeTab.SAVED
                    } else if ("/offers/food" == this.cta.path) {
                        screenNavigator.navigate(this@SuperChargeRevealActivity, "UNSAVED_COALITION")
                        HomeTab.HOME
                    } else {
                        HomeTab.HOME
                    }
                    tracker.trackCtaClick(button.text.toString())
                    // The tab is sent back as its enum name under EXTRA_CHANGE_HOME_TAB, so the
                    // receiver has to turn it back into a HomeTab by name.
                    val resultIntent = Intent().apply {
                        putExtra("EXTRA_CHANGE_HOME_TAB", tab.name)
                    }
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
        }
        TransitionManager.go(congratsScene, null)
    }

    /**
     * Non-animated path: shows a static background and logo, and the reveal button jumps straight
     * to the congratulations scene without its entrance animations.
     */
    private fun showStaticScene() {
        val staticScene = Scene.getSceneForLayout(container, R.layout.super_charge_reveal_static, this)
        staticScene.setEnterAction {
            currentScreen = "screen_3"
            val sceneRoot = staticScene.sceneRoot

            val bg = sceneRoot.findViewById<ImageView>(R.id.staticBackground)
            val logo = sceneRoot.findViewById<ImageView>(R.id.boostLogo)

            bg.loadImage("https://assets.example/images/supercharge2021/animation/super_charge_static_bg.png")
            logo.loadImage("https://assets.example/images/supercharge2021/animation/juicy_boost_logo.png")

            val revealButton = findViewById<View>(R.id.revealButton)
            revealButton.setOnClickListener {
                showCongratulations(false)
            }
        }
        TransitionManager.go(staticScene, null)
    }

    companion object {

        /**
         * Starts the activity for a result, with bonusDetails stored under "FSC_DETAILS".
         * showCongratulations reads that key back as BonusDetails, so callers must pass that type
         * for the texts and button to be filled.
         */
        fun launch(activity: Activity, bonusDetails: Parcelable) {
            activity.startActivityForResult(SuperChargeRevealActivity::class.java, Bundle().apply {
                putParcelable("FSC_DETAILS", bonusDetails)
            }, 601)
        }
    }
}
