/*
 * Rains confetti over a ViewGroup, either as plain coloured pieces from CommonConfetti or as
 * tinted bitmap pieces driven by a ConfettiManager. On construction, the fixed style preset picks
 * the colour palette and starts loading its icon images. Loaded bitmaps flow through a LiveData,
 * observed against the context's lifecycle, into bitmapsLiveData. animateBitmaps then observes
 * that list and builds the manager once, when the first non-empty list arrives, drawing each piece
 * as a random icon tinted a random palette colour. Without a LifecycleOwner context, the plain
 * coloured rain is used instead.
 */
package alnolia.client.minenex.com.tbird.presentation.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.jinatonic.confetti.CommonConfetti
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import com.github.jinatonic.confetti.confetto.Confetto
import java.util.Random
import kotlinx.android.parcel.Parcelize
import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.base.utils.ColorParser
import alnolia.client.minenex.com.tbird.R

class ConfettiController(
    private val context: Context,
    private val imageLoader: NectarImageLoader,
    private val confettiView: ViewGroup
) {

    private val resources = context.resources
    /**
     * Must stay above the init block, because applyDynamicStyle and loadBitmaps both read it
     * during construction, in declaration order.
     */
    private val bonus: Bonus = getStyleData()

    /**
     * Set in init by applyDynamicStyle, so it is filled before any show call; the random indexing
     * in showBitmaps assumes it has at least one entry.
     */
    private lateinit var confettiColors: IntArray

    /**
     * Stays null until the first non-empty bitmap list reaches the observer in showBitmaps, and is
     * then kept; nothing here clears it.
     */
    private var confettiManager: ConfettiManager? = null

    private val bitmapsLiveData = MutableLiveData<List<Bitmap>>()
    /**
     * Flipped by the manager's animation listener, true between start and end.
     */
    private var isAnimating = false
    /**
     * Null when the context is not a LifecycleOwner, which turns off bitmap loading and sends
     * showBitmaps to the plain confetti fallback.
     */
    private val lifecycleOwner by lazy { context as? LifecycleOwner }

    init {
        applyDynamicStyle(bonus)
        updateLiveData()
    }

    fun showConfetti() {
        // infinite() keeps this rain going with no end time.
        CommonConfetti.rainingConfetti(confettiView, confettiColors)
            .infinite()
    }

    private fun updateLiveData() {
        // The !! is evaluated only after the safe call has found a non-null owner; each list from
        // loadBitmaps is copied into bitmapsLiveData.
        lifecycleOwner?.observe(lifecycleOwner!!, loadBitmaps()) { bitmaps ->
            bitmapsLiveData.value = bitmaps
        }
    }

    fun animateBitmaps() {
        // With a manager present, the condition itself calls animate() on it and returns, so only
        // a call with no manager yet goes on to showBitmaps.
        if (isAnimating || confettiManager?.animate() != null) {
            return
        }

        showBitmaps()

        confettiManager?.animate()
    }

    private fun showBitmaps() {
        // The null check stops a second manager being built if the list is emitted again; the
        // elvis branch covers at least a context that is no LifecycleOwner.
        lifecycleOwner?.observe(lifecycleOwner!!, bitmapsLiveData) { bitmaps ->
            if (bitmaps.isNotEmpty() && confettiManager == null) {
                showBitmaps(bitmaps)
                confettiManager?.animate()
            }
        } ?: showConfetti()
    }

    private fun showBitmaps(confettiBitmaps: List<Bitmap>) {
        val velocitySlow = resources.getDimensionPixelOffset(R.dimen.default_velocity_slow).toFloat()
        val velocityNormal = resources.getDimensionPixelOffset(R.dimen.default_velocity_normal).toFloat()
        val confettiSize = resources.getDimensionPixelSize(R.dimen.big_confetti_size)
        // The style rate is scaled by 20: the 0.2 preset gives 4, and a missing style gives 20.
        val emitRate = ( bonus.style?.emitRate ?: 1f) * 20f

        // Velocities and spin are a mean plus a spread: sideways 0 ± slow, downward normal ± slow,
        // rotation 180 ± 90 degrees. A Long.MAX_VALUE emission duration keeps pieces coming until
        // stopped.
        confettiManager = ConfettiManager(
            context,
            object : ConfettoGenerator {
                // Each piece pairs an independently chosen random colour and bitmap; nextInt needs
                // both lists non-empty.
                override fun generateConfetto(random: Random): Confetto {
                    return RandomColorBitmapConfetto(
                        confettiColors[random.nextInt(confettiColors.size)],
                        confettiBitmaps[random.nextInt(confettiBitmaps.size)]
                    )
                }
            },
            generateConfettiSource(confettiView, confettiSize),
            confettiView,
        )
            .setVelocityX(0f, velocitySlow)
            .setVelocityY(velocityNormal, velocitySlow)
            .setEmissionDuration(Long.MAX_VALUE)
            .setEmissionRate(emitRate)
            .setRotationalVelocity(180F, 90F)
            .setTouchEnabled(false)
            .setConfettiAnimationListener(object : ConfettiManager.ConfettiAnimationListener {
                override fun onAnimationStart(confettiManager: ConfettiManager) {
                    // Tracked so that animateBitmaps refuses to start again while this animation
                    // runs.
                    isAnimating = true
                }

                override fun onConfettoEnter(confetto: Confetto?) {
                }

                override fun onConfettoExit(confetto: Confetto?) {
                }

                override fun onAnimationEnd(confettiManager: ConfettiManager) {
                    isAnimating = false
                }
            })
    }

    // Emits along a line just above the top edge of the view, across its full width
    private fun generateConfettiSource(
        launchSource: View,
        confettiSize: Int
    ): ConfettiSource {
        val minX = 0
        // Width is read at call time; a view not yet laid out gives 0, and every piece then starts
        // at x 0.
        val maxX = launchSource.width
        val minY = -confettiSize
        val maxY = -confettiSize
        return ConfettiSource(minX, minY, maxX, maxY)
    }

    private fun applyDynamicStyle(bonusStyle: Bonus?) {
        // Each colour string is parsed with nectar_green handed to the parser alongside it.
        confettiColors = bonusStyle?.style?.let {
            it.confettiColourRange.map {
                ColorParser(resources).parseColor(it, R.color.nectar_green)
            }.toIntArray()
        } ?: run {
            // Fallback palette when there is no style: white fills two of three slots, so about
            // two thirds of pieces come out white.
            intArrayOf(
                context.getCompatColor(R.color.white),
                context.getCompatColor(R.color.white),
                context.getCompatColor(R.color.dark_green)
            )
        }
    }

    /**
     * Emits once, after every image has loaded; with no style or an empty image list it never
     * emits, so no manager is built.
     */
    private fun loadBitmaps(): LiveData<List<Bitmap>> {
        val liveData = MutableLiveData<List<Bitmap>>()
        bonus.style?.confettiIconImages?.takeIf { it.isNotEmpty() }?.let { images ->
            ConfettiBitmapLoader(imageLoader).loadBitmaps(images, context) {
                // postValue lets the loader's callback deliver from any thread.
                liveData.postValue(it)
            }
        }
        return liveData
    }

    @Parcelize
    data class Bonus(
        val style: Style?
    ) : Parcelable {
        @Parcelize
        data class Style(
            val backgroundColour: String,
            val confettiIconImages: List<String>,
            val confettiColourRange: List<String>,
            val spinRate: Float,
            val fallRate: Float,
            val emitRate: Float
        ) : Parcelable
    }

    /**
     * Bitmap confetto that can be tinted with one colour; a null colour draws the bitmap untinted.
     */
    class RandomColorBitmapConfetto(
        color: Int?,
        private val bitmap: Bitmap
    ) : BitmapConfetto(bitmap) {

        private val colorFilter = color?.let {
            // SRC_ATOP paints the colour only where the bitmap has pixels, keeping its shape and
            // transparency.
            PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP)
        }

        private val bitmapCenterX = bitmap.width / 2f
        private val bitmapCenterY = bitmap.height / 2f

        override fun drawInternal(
            canvas: Canvas?,
            matrix: Matrix?,
            paint: Paint?,
            x: Float,
            y: Float,
            rotation: Float,
            percentageAnimated: Float
        ) {
            colorFilter?.let { paint?.colorFilter = it }
            // Pre-concatenating translate and then rotate means points are first rotated about the
            // bitmap centre, then moved so the bitmap's corner lands at (x, y).
            matrix!!.preTranslate(x, y)
            matrix.preRotate(rotation, bitmapCenterX, bitmapCenterY)
            canvas!!.drawBitmap(bitmap, matrix, paint)
        }
    }

    class ConfettiBitmapLoader(private val imageLoader: NectarImageLoader) {

        /**
         * The callback fires once, when as many bitmaps have arrived as URLs were given, with
         * bitmaps in arrival order. An empty list never calls back, and a load that never answers
         * holds it back forever.
         */
        fun loadBitmaps(data: List<String>, context: Context, callback: (List<Bitmap>) -> Unit) {
            val bitmaps = arrayListOf<Bitmap>()
            data.forEach { url ->
                imageLoader.load(url, context) { bitmap ->
                    bitmaps.add(bitmap)
                    if (bitmaps.size == data.size) {
                        callback(bitmaps)
                    }
                }
            }
        }
    }

    /**
     * Alternative preset with eight icons and an emit rate of 1.0, which showBitmaps would turn
     * into 20.
     */
    private fun getDefaultStyleData(): Bonus {
        return Bonus(
            style = Bonus.Style(
                backgroundColour = "#00d99a",
                confettiIconImages = listOf(
                    "https://cdn.sample-host.example/images/gacha/Rectangle8%401x.png",
                    "https://cdn.sample-host.example/images/gacha/Rectangle16%401x.png",
                    "https://cdn.sample-host.example/images/gacha/Rectangle20%401x.png",
                    "https://cdn.sample-host.example/images/gacha/Rectangle24%401x.png",
                    "https://cdn.sample-host.example/images/gacha/Rectangle32%401x.png",
                    "https://cdn.sample-host.example/images/gacha/Rectangle40%401x.png",
                    "https://cdn.sample-host.example/images/gacha/Rectangle48%401x.png",
                    "https://cdn.sample-host.example/images/gacha/Rectangle64%401x.png"
                ),
                confettiColourRange = listOf("#0D5945", "#05303E", "#FFFFFF", "#A7E0D0", "#8520F7"),
                spinRate = 0.2f,
                fallRate = 0.5f,
                emitRate = 1.0f
            )
        )
    }

    /**
     * Preset that seeds bonus: five icons, a five-colour palette and an emit rate of 0.2.
     */
    private fun getStyleData(): Bonus {
        return Bonus(
            style = Bonus.Style(
                backgroundColour = "#00d99a",
                confettiIconImages = listOf(
                    "https://cdn.sample-host.example/images/gacha/Rectangle24%401x.png",
                    "https://cdn.sample-host.example/images/gacha/Rectangle32%401x.png",
                    "https://cdn.sample-host.example/images/gacha/Rectangle40%401x.png",
                    "https://cdn.sample-host.example/images/gacha/Rectangle48%401x.png",
                    "https://cdn.sample-host.example/images/gacha/Rectangle64%401x.png"
                ),
                confettiColourRange = listOf("#FFFFFF", "#CCFFFFFF", "#D9FFFFFF", "#66FFFFFF", "#F2FFFFFF"),
                spinRate = 0.2f,
                fallRate = 0.1f,
                emitRate = 0.2f
            )
        )
    }
}
