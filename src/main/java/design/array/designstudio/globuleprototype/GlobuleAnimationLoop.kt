/*
 * Plays a frame-based animation onto a TextureView from a JSON description read from assets. The
 * constructor parses the JSON into GlobuleAnimationData, builds one GlobuleAnimationLayer per
 * layer entry and starts the clock. updateSize passes the view size and fill mode to the layers.
 * loop and loadFrame each draw at most one frame per call, and only once a full frame interval has
 * passed. Each drawn frame first advances sequence, background-transition and liquid state held in
 * GlobuleAnimationData, then paints the background, transition sweep, active layers and liquid
 * fill onto one locked canvas.
 */
package design.array.designstudio.globuleprototype

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.TextureView

import androidx.core.view.animation.PathInterpolatorCompat

import java.io.File

import kotlin.math.max
import kotlin.math.min

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import alnolia.client.minenex.com.base.utils.AssetsUtils
import alnolia.client.minenex.com.base.utils.Logger

class GlobuleAnimationLoop {

    private var jsonPath: String = ""
    private var jsonString: String? = null
    private var textureView: TextureView? = null
    private var animationData: GlobuleAnimationData? = null
    private var currentFrame = 0
    private var shouldLoop = true
    private var globuleLayers: ArrayList<GlobuleAnimationLayer> = ArrayList()
    private var globuleFillMode: FillMode? = null
    /**
     * Time in ms that frame timing is measured from; it is set at setup and pulled back by any
     * leftover time after each drawn frame.
     */
    private var then: Long = 0
    private var currentLiquidPercent: Float = 0f

    /**
     * Throws if the asset text is not valid JSON. Layers are decoded at the display width minus
     * ARBITRARY_WIDTH_PADDING and at ARBITRARY_HEIGHT.
     */
    constructor(textureView: TextureView, jsonPath: String, globuleFillMode: FillMode = FillMode.Fit) {

        this.jsonPath = jsonPath
        this.textureView = textureView
        this.globuleFillMode = globuleFillMode

        this.jsonString = AssetsUtils.readFromAssetPath(textureView.context.applicationContext, jsonPath)

        val json = JSONObject(this.jsonString!!)
        this.animationData = GlobuleAnimationData(json)

        val screenWidth = textureView.resources.displayMetrics.widthPixels - ARBITRARY_WIDTH_PADDING
        val screenHeight = ARBITRARY_HEIGHT

        this.setupAnimation(width = screenWidth, height = screenHeight)

        // Does nothing unless the JSON has a liquid block; otherwise it starts a timed transition
        // toward the given target.
        setLiquidPercent(1.5, false)
    }

    // PRIVATE METHODS

    private fun setupAnimation(width: Int, height: Int) {

        // Layer image src values are resolved relative to the folder that holds the JSON file.
        val basePath = File(this.jsonPath).parent

        val animationData = this.animationData

        // Create and setup layers
        val numberOfLayers = animationData!!.layers.length()
        var i = 0
        while (i < numberOfLayers) {
            val layerJSON = animationData.layers.getJSONObject(i)
            // The layer constructor takes height before width, which matches this argument order.
            globuleLayers.add(GlobuleAnimationLayer(layerJSON, basePath, textureView!!.context.applicationContext, height, width))
            i++
        }

        this.then = System.currentTimeMillis()
    }

    // MAIN UPDATE METHODS

    fun loop() {
        // Draws currentFrame once a frame interval has elapsed, then advances it. Example: at 30
        // fps the interval is 33.3 ms, so with 50 ms elapsed a frame is drawn and then is set 17
        // ms back, making the next frame due about 16 ms later.
        val now = System.currentTimeMillis()
        val elapsedTime = now - then
        val fpsInterval = 1000f / (this.animationData!!.fps)

        // If enough time has elapsed, draw the next frame
        if (elapsedTime >= fpsInterval) {
            this.updateForFrame(this.currentFrame)

            // Get ready for next frame by setting then=now, but keep the time
            // that went past the interval
            then = now - Math.round(elapsedTime % fpsInterval)

            // Progress the sequence
            var nextFrame = this.currentFrame + 1
            // Past the last frame, playback wraps to 0; with shouldLoop false, currentFrame stays
            // on the last frame. For example, frameCount 60 wraps 59 to 0.
            if (nextFrame >= this.animationData!!.frameCount) {
                if (!this.shouldLoop) return

                // Start the sequence over
                nextFrame = 0
            }
            this.currentFrame = nextFrame
        }
    }

    /**
     * Draws frameNumber under the same timing gate as loop but leaves currentFrame unchanged. It
     * returns true only if a frame was drawn.
     */
    fun loadFrame(frameNumber: Int): Boolean {

        var updated = false
        val now = System.currentTimeMillis()
        val elapsedTime = now - then
        val fpsInterval = 1000f / this.animationData!!.fps

        // If enough time has elapsed, draw the next frame
        if (elapsedTime >= fpsInterval) {
            updated = this.updateForFrame(frameNumber)
            then = now - Math.round(elapsedTime % fpsInterval)
        }

        return updated
    }

    /**
     * State is updated before the canvas is locked, and draw order puts the background at the
     * bottom and the liquid fill on top. Any exception, including an invalid colour string, is
     * logged and turns into false.
     */
    private fun updateForFrame(currentFrame: Int): Boolean {

        try {

            // An unavailable surface cannot be locked, so nothing is updated or drawn and false is
            // returned.
            if (!textureView!!.isAvailable)
                return false

            // Sequence updates
            this.updateSequenceSteps(currentFrame)

            // Transition updates
            this.updateBackgroundTransition(currentFrame)

            // Liquid updates
            this.updateLiquidPercent()

            // Draw frame
            val canvas = textureView!!.lockCanvas(null)
            try {
                this.drawBackground(canvas)
                this.drawBackgroundTransition(canvas)
                this.drawFrames(currentFrame, canvas)
                this.drawLiquidFill(currentFrame, canvas)
            } finally {
                // finally posts the canvas even if drawing throws, so the surface is never left
                // locked after a drawing error.
                textureView!!.unlockCanvasAndPost(canvas)
            }
            
        } catch(e: Exception) {
            Logger.logException(e)
            return false
        }

        return true
    }

    private fun updateBackgroundTransition(nextFrame: Int) {

        val animationData = this.animationData
        if (!animationData!!.hasBackgroundTransition) {
            return
        }

        animationData.backgroundTransitionData?.let { transitionData ->
            val from = transitionData.from.toDouble()
            val to = transitionData.to.toDouble()

            // Example: from 10 to 30 at frame 20 gives 0.5; frame 5 gives -0.25, which is clamped
            // to 0.
            var normalizedProgress = (nextFrame - from) / (to - from)
            normalizedProgress = max(0.0, min(1.0, normalizedProgress))

            this.animationData!!.backgroundTransitionPercent = normalizedProgress
        }
    }

    /**
     * Picks the sequence that contains nextFrame; sequences run back to back in list order.
     */
    private fun updateSequenceSteps(nextFrame: Int) {
        val animationData = this.animationData
        if (!animationData!!.isSequence || animationData.sequenceData.size <= 0) {
            return
        }

        val activeSequence = animationData.activeSequence
        val sequenceStart = animationData.sequenceFrameStart
        val sequenceData = animationData.sequenceData[activeSequence]
        val sequenceEnd = sequenceData.frameCount + sequenceStart

        // Fast path: the frame still falls inside the active sequence.
        if (nextFrame >= sequenceStart && nextFrame < sequenceEnd) {
            return
        }

        // Example: frame counts [30, 20, 40] with frame 45 select sequence 1, starting at 30. A
        // frame past every sequence leaves the active one unchanged.
        var testSequenceStart = 0
        for (i in 0 until animationData.sequenceData.size) {
            val testData = animationData.sequenceData[i]
            val testSequenceEnd = testData.frameCount + testSequenceStart
            if (nextFrame >= testSequenceStart && nextFrame < testSequenceEnd) {
                // New sequence needed
                animationData.activeSequence = i
                animationData.sequenceFrameStart = testSequenceStart
                break
            }

            testSequenceStart = testSequenceEnd
        }
    }

    /**
     * Moves the displayed liquid percent toward the target and hands it to every layer, whether
     * active or not.
     */
    private fun updateLiquidPercent() {
        val animationData = this.animationData
        if (!animationData!!.isLiquid || animationData.liquidData == null) {
            return
        }

        var percent = animationData.liquidPercent
        val targetPercent = animationData.liquidPercentTarget
        var transitionCount = animationData.liquidPercentTransitionCount
        val transitionDuration = animationData.liquidPercentTransitionDuration
        if (percent != targetPercent) {

            // With no frames left, the percent jumps straight to the target. That covers forced
            // sets and the end of a timed transition.
            if (transitionCount <= 0) {
                animationData.liquidPercent = targetPercent
                percent = targetPercent

            } else {

                // Interpolate from the stored percent towards the target
                val easing = PathInterpolatorCompat.create(0.645f, 0.045f, 0.355f, 1f)

                // Progress runs from 0 at the first frame toward 1. For example, 45 frames left of
                // 90 gives 0.5, before easing.
                val animationPercent = 1f - transitionCount.toFloat() / transitionDuration.toFloat()
                val easedProgress = easing.getInterpolation(animationPercent)

                // The stored liquidPercent is not changed during a transition, so each frame's
                // eased progress applies to the full gap from the starting value.
                val diff = targetPercent - percent
                val addOn = diff * easedProgress

                percent += addOn
                transitionCount -= 1

                this.animationData!!.liquidPercentTransitionCount = transitionCount
            }
        }

        this.currentLiquidPercent = percent

        // Pass the current percent on to every layer
        for (layer in this.globuleLayers) {
            layer.updateLiquidPercent(percent)
        }
    }


    // DRAW METHODS

    private fun drawBackground(canvas: Canvas) {
        // Color.parseColor throws on a malformed string; updateForFrame catches it and the frame
        // is not finished.
        val bgColorStr = this.animationData!!.bgColor
        val bgColor = Color.parseColor(bgColorStr)
        canvas.drawColor(bgColor)
    }

    private fun drawBackgroundTransition(canvas: Canvas) {
        if (!this.animationData!!.hasBackgroundTransition)
            return

        val transitionData = this.animationData!!.backgroundTransitionData ?: return

        val percent = this.animationData!!.backgroundTransitionPercent.toFloat()
        val colorStr = transitionData.color
        val color = Color.parseColor(colorStr)

        // Below 0 nothing is drawn; at 1 or above, the transition colour fills the canvas.
        if (percent <= 0) {
            return

        } else if (percent >= 1) {
            canvas.drawColor(color)
            return
        }

        // The same cubic-bezier easing curve that updateLiquidPercent uses.
        val easing = PathInterpolatorCompat.create(0.645f, 0.045f, 0.355f, 1f)

        val easedProgress = easing.getInterpolation(percent)

        val canvasWidth = canvas.width.toFloat()
        val canvasHeight = canvas.height.toFloat()
        // Example: for width 1000, eased progress 0 gives bezierEnd 1170 and squareStart 1000,
        // both at or past the right edge. Progress 1 gives start 1135, bezierEnd 0 and squareStart
        // -135, so the shape covers the full width.
        val start = canvasWidth + mapVariable(easedProgress, 0f, 1f, canvasWidth * 0.17f, canvasWidth * 0.135f)
        val c1s = PointF(canvasWidth * -0.06f, canvasHeight * -0.56f)
        val c1e = PointF(canvasWidth * -0.03f, canvasHeight * -0.27f)
        val c2s = PointF(canvasWidth * -0.06f, canvasHeight * 0.1f)
        val c2e = PointF(canvasWidth * -0.16f, canvasHeight * 0.38f)
        val c1 = PointF(mapVariable(easedProgress, 0f, 1f, c1s.x, c1e.x), mapVariable(easedProgress, 0f, 1f, c1s.y, c1e.y))
        val c2 = PointF(mapVariable(easedProgress, 0f, 1f, c2s.x, c2e.x), mapVariable(easedProgress, 0f, 1f, c2s.y, c2e.y))
        val bezierStart = start * easedProgress
        val bezierEnd = start - bezierStart
        val squareStart = canvasWidth - bezierStart

        // Setup paint
        val paint = Paint()
        paint.color = color
        paint.strokeWidth = 0f

        val p1_2 = c1
        val p2_2 = c2

        val path = Path()
        // Shape: the right edge, the bottom out to squareStart, then a cubic curve up to bezierEnd
        // on the top edge, closed back along the top.
        path.moveTo(canvasWidth, 0f)
        path.lineTo(canvasWidth, canvasHeight)
        path.lineTo(squareStart, canvasHeight)
        path.cubicTo(squareStart + p1_2.x, canvasHeight + p1_2.y, bezierEnd + p2_2.x, p2_2.y, bezierEnd, 0f)
        path.close()

        canvas.drawPath(path, paint)
    }

    private fun drawFrames(frame: Int, canvas: Canvas) {

        // In sequence mode, layers get the frame relative to the active sequence's start. For
        // example, frame 45 with a start of 30 becomes 15.
        var layerFrame = frame
        if (this.animationData!!.isSequence) {
            layerFrame -= this.animationData!!.sequenceFrameStart
        }

        // Draw layer frames
        val layers = getActiveLayers()
        layers?.let {
            for (layer in it) {
                layer.update(layerFrame, canvas)
            }
        }
    }

    /**
     * Draws a solid rectangle from a top edge down to the canvas bottom.
     */
    private fun drawLiquidFill(frame: Int, canvas: Canvas) {

        if (!this.animationData!!.isLiquid || this.animationData!!.liquidData == null) {
            return
        }

        val fillColor = this.animationData!!.liquidData!!.color
        val fillPercent = this.currentLiquidPercent
        val liquidOrigin = PointF(0f, 0f)
        val liquidSize = PointF(canvas.width.toFloat(), canvas.height.toFloat())

        // Attempt to find liquid layer
        var liquidLayer: GlobuleAnimationLayer? = null

        val layers = getActiveLayers()
        layers?.let {
            // Find the layer to use as the anchor
            for (layer in it) {
                // The first liquid layer in the active set anchors the fill.
                if(layer.isLiquid) {
                    liquidLayer = layer
                    break
                }
            }
        }

        liquidLayer?.let { layer ->
            val frameIndex = frame
            // The anchor uses the global frame, not the sequence-relative one drawFrames passes.
            liquidOrigin.set(layer.positionOriginForFrameIndex(frameIndex))
            val scaledSize = layer.scaledSize()
            // The fill starts 90% down the layer's scaled tile and takes the tile's scaled width.
            liquidOrigin.y += scaledSize.y*0.9f
            liquidSize.x = scaledSize.x
        } ?: run {
            // With no liquid layer, the fill spans the full width from fillPercent of the height.
            // For example, 0.25 on a 400 px canvas starts at 100.
            liquidOrigin.y = (fillPercent * liquidSize.y)
        }

        // Setup paint
        val paint = Paint()
        paint.color = Color.parseColor(fillColor)
        paint.strokeWidth = 0f

        canvas.drawRect(liquidOrigin.x, liquidOrigin.y, liquidOrigin.x + liquidSize.x, liquidSize.y, paint)
    }

    /**
     * In sequence mode, only sequences of type "layers" return layers, in listed order, which is
     * also their draw order. Indices out of range are skipped, and other sequence types give an
     * empty list.
     */
    private fun getActiveLayers(): ArrayList<GlobuleAnimationLayer>? {

        if (this.animationData!!.isSequence) {
            val sequenceLayers = ArrayList<GlobuleAnimationLayer>()

            val activeSequence = this.animationData!!.activeSequence
            val sequenceData = this.animationData!!.sequenceData[activeSequence]

            if (sequenceData.type == "layers") {
                for (layerIndex in sequenceData.layers) {
                    if (layerIndex < globuleLayers.size) {
                        sequenceLayers.add(globuleLayers[layerIndex])
                    }
                }
            }

            return sequenceLayers
        }

        return globuleLayers
    }

    fun updateSize(width: Float, height: Float) {
        val screenSize = PointF(width, height)

        for (layer in this.globuleLayers) {
            // Every layer is resized, whether active or not, and each gets the fill mode's string.
            layer.updateSize(w = screenSize.x, h = screenSize.y, parentFillMode = globuleFillMode!!.mode)
        }
    }

    fun isLiquidAnimation(): Boolean {
        return this.animationData!!.isLiquid && this.animationData!!.liquidData != null
    }

    /**
     * force makes the next update jump to percent. Otherwise the transition lasts fps * 3 frames,
     * so 90 frames at 30 fps.
     */
    private fun setLiquidPercent(percent: Double, force: Boolean) {
        if (!this.isLiquidAnimation()) {
            return
        }

        // Set defaults - liquid data exists
        this.animationData!!.liquidPercentTarget = percent.toFloat()
        this.animationData!!.liquidPercentHasBeenSet = true

        // Set number of frames to animate
        if (force) {
            this.animationData!!.liquidPercentTransitionCount = 0

        } else {
            val frameCount = this.animationData!!.fps * 3
            this.animationData!!.liquidPercentTransitionCount = frameCount
            this.animationData!!.liquidPercentTransitionDuration = frameCount
        }
    }
    
    /**
     * Parsed animation settings plus mutable playback state shared by the update and draw steps.
     */
    private class GlobuleAnimationData {
        var bgColor = "#ffffff"
        var fps: Int = 0
        var frameCount: Int = 0
        var layers: JSONArray = JSONArray()
        val sequenceData = ArrayList<GlobuleAnimationSequenceData>()
        var isSequence = false
        var activeSequence = 0
        var sequenceFrameStart = 0
        var hasBackgroundTransition = false
        var backgroundTransitionData: GlobuleAnimationBackgroundTransitionData? = null
        var backgroundTransitionPercent: Double = 0.0
        var isLiquid = false
        var liquidData: GlobuleAnimationLiquidData? = null
        var liquidPercent: Float = 0.toFloat()
        var liquidPercentTarget: Float = 0.toFloat()
        var liquidPercentTransitionCount: Int = 0
        var liquidPercentTransitionDuration: Int = 0
        var liquidPercentHasBeenSet = false

        /**
         * The init block runs before the constructor body, so fps 30 and target 0.5 act as
         * defaults that JSON values override.
         */
        init {
            this.fps = 30
            this.liquidPercentTarget = 0.5f
        }

        constructor(data: JSONObject) {
            try {
                // Overall running info
                if (data.has("bgColor")) {this.bgColor = data.getString("bgColor")}
                if (data.has("fps")) {this.fps = data.getInt("fps")}
                if (data.has("frameCount")) {this.frameCount = data.getInt("frameCount")}
                // A JSONException partway through keeps the fields already set and leaves the rest
                // at their defaults.
                this.layers = if (data.has("layers")) { data.getJSONArray("layers") } else { JSONArray() }

                // Sequence data - array of sequence data objects
                if (data.has("sequence")) {
                    val sequencesJSON = data.getJSONArray("sequence")
                    val numberOfSequences = sequencesJSON.length()
                    for (i in 0 until numberOfSequences) {
                        val sequenceJSON = sequencesJSON.getJSONObject(i)
                        val sequenceData = GlobuleAnimationSequenceData(sequenceJSON)
                        sequenceData.let {
                            this.sequenceData.add(sequenceData)
                        }
                    }

                    // Check for valid, internal, sequence data
                    var frameTotal = 0
                    // The total frame count becomes the sum of sequence lengths and replaces any
                    // top-level frameCount. For example, [30, 20, 40] gives 90.
                    for (data in this.sequenceData) {
                        frameTotal += data.frameCount
                    }

                    if (this.sequenceData.size > 0) {
                        this.frameCount = frameTotal
                        this.isSequence = true
                        this.activeSequence = 0
                        this.sequenceFrameStart = 0
                    }
                }

                // Background transition
                if (data.has("backgroundTransition")) {
                    val transitionJSON = data.getJSONObject("backgroundTransition")
                    this.backgroundTransitionData = GlobuleAnimationBackgroundTransitionData(transitionJSON)
                    this.hasBackgroundTransition = true
                }

                // Liquid updates
                if (data.has("liquid")) {
                    val liquidJSON = data.getJSONObject("liquid")
                    this.liquidData = GlobuleAnimationLiquidData(liquidJSON)
                    // Liquid starts empty, at 0, and its target is the JSON default percent, 0.5
                    // if none is given.
                    this.liquidData?.let {
                        val defaultPercent = it.defaultPercent.toFloat()
                        this.isLiquid = true
                        this.liquidPercent = 0f
                        this.liquidPercentTarget = defaultPercent
                        this.liquidPercentTransitionCount = 0
                        this.liquidPercentTransitionDuration = 0
                        this.liquidPercentHasBeenSet = false
                    }
                }
            } catch (e: JSONException) {
                Logger.logException(e)
                Logger.logE("GlobuleAnimationLoop - Couldn't setup animation from supplied JSON")
            }

        }
    }

    /**
     * One sequence entry: its type, its length in frames and the indices of the layers it draws.
     */
    private class GlobuleAnimationSequenceData {
        var type = ""
        val layers = ArrayList<Int>()
        var frameCount = 0

        constructor(data: JSONObject) {
            try {
                // Sequence type
                if (data.has("type")) {this.type = data.getString("type")}

                // Frame count - how many frames this sequence plays for
                if (data.has("frameCount")) {this.frameCount = data.getInt("frameCount")}

                // Layers - layers to use for sequence and render order
                if (data.has("layers")) {
                    val layersJSON = data.getJSONArray("layers")
                    val layerCount = layersJSON.length()
                    for (i in 0 until layerCount) {
                        this.layers.add(layersJSON.getInt(i))
                    }
                }

            } catch (e: JSONException) {
                Logger.logException(e)
                Logger.logE("GlobuleAnimationLoop - Couldn't setup sequence from supplied JSON")
            }

        }

    }

    /**
     * Frame range and colour of the background sweep; when a key is missing, 0 or an empty string
     * stays in place.
     */
    private class GlobuleAnimationBackgroundTransitionData {
        var from: Int = 0
        var to: Int = 0
        var color: String = ""

        constructor(data: JSONObject) {
            try {
                if (data.has("from")) {this.from = data.getInt("from")}
                if (data.has("to")) {this.to = data.getInt("to")}
                if (data.has("color")) {this.color = data.getString("color")}

            } catch (e: JSONException) {
                Logger.logException(e)
                Logger.logE("GlobuleAnimationLoop - Couldn't setup background transition from supplied JSON")
            }
        }
    }

    /**
     * Liquid fill colour and the starting target percent, which defaults to 0.5.
     */
    private class GlobuleAnimationLiquidData {
        var defaultPercent: Double = 0.toDouble()
        var color: String = ""

        init {
            defaultPercent = 0.5
        }

        constructor(data: JSONObject) {
            try {
                if (data.has("defaultPercent")) {this.defaultPercent = data.getDouble("defaultPercent")}
                if (data.has("color")) {this.color = data.getString("color")}
            } catch (e: JSONException) {
                Logger.logException(e)
                Logger.logE("GlobuleAnimationLoop - Couldn't setup liquid from supplied JSON")
            }
        }
    }

    /**
     * Same linear remap as in the layer class.
     */
    private fun mapVariable(v: Float, l1: Float, h1: Float, l2: Float, h2: Float): Float {
        return l2 + (h2 - l2) * (v - l1) / (h1 - l1)
    }
}

private const val ARBITRARY_WIDTH_PADDING = 300
private const val ARBITRARY_HEIGHT = 400
