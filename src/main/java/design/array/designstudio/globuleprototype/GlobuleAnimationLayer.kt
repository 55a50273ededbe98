/*
 * Draws one layer of a sprite-sheet animation. The constructor reads the sheet geometry and
 * per-frame positions from JSON, then decodes the sheet bitmap at a sample size. Until updateSize
 * has run, the scales, scaled tile size and centring offset keep their initial values, and update
 * and positionOriginForFrameIndex read all three. Each update call picks the tile for a frame
 * index, works out its on-screen origin by the current fill mode, and draws the tile scaled into
 * place. Liquid layers also slide vertically by the percent set through updateLiquidPercent.
 */
package design.array.designstudio.globuleprototype

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import java.io.IOException
import kotlin.math.floor
import kotlin.math.min
import org.json.JSONException
import org.json.JSONObject
import alnolia.client.minenex.com.base.utils.BitmapUtils

/**
 * Any missing required key (sheetCroppedSize, sheetColumnCount, sheetSize, positionSize,
 * positionFrames, src) makes getJSONArray, getInt or getString throw JSONException out of
 * construction. height and width are passed only to the bitmap decoder as its target size.
 */
class GlobuleAnimationLayer @Throws(JSONException::class) constructor(data: JSONObject, parentPath: String,  private val context : Context, private val height: Int, private val width: Int) {
    private val imagePath: String
    private var image : Bitmap? = null
    private val positionFrames : ArrayList<PointF> = arrayListOf()
    private var globuleFillMode : String = "fit"
    private val parentSize : PointF = PointF(0f,0f)
    /**
     * Size of one tile on screen. It stays 1x1 until updateSize computes a positive scale.
     */
    private val sheetScaledCroppedSize : PointF = PointF(1f,1f)
    /**
     * Half the space left over once the scaled position area sits inside the parent, which centres
     * that area; only the default fill-mode branch of positionOriginForFrameIndex adds it.
     */
    private val positionOffset = PointF(0f,0f)
    private var sheetScale = 1f
    private var positionScale = 1f
    /**
     * Pixels trimmed from liquid tiles in update: half of it from the top and all of it from the
     * height, so the bottom also loses half.
     */
    private var liquidYCropBuffer = 4
    /**
     * Downsampling factor reported by the decoder; update divides every source-rect coordinate by
     * it, because the decoded bitmap is smaller than the sheet coordinates assume.
     */
    private var imageSampleSize = 1

    /**
     * Frame range of a subset layer. If either key is missing or bad, the error is logged and the
     * fields not yet read stay 0.
     */
    private inner class GlobuleAnimationLayerSubsetData(data: JSONObject) {
        var from : Int = 0
        var to : Int = 0

        init {
            try {
                from = data.getInt("from")
                to = data.getInt("to")
            } catch (e: JSONException) {
                Log.e("globule", "Couldn't load subset data from JSON")
            }
        }
    }

    private val sheetCroppedSize : PointF
    private var sheetColumnCount : Int
    private val sheetSize : PointF
    private val positionSize : PointF

    private var isSubset : Boolean = false
    private var subsetData : GlobuleAnimationLayerSubsetData? = null

    var isLiquid : Boolean = false
        private set

    private var liquidPercent: Float = 0f

    init {
        val sheetCroppedSizeJSONArray = data.getJSONArray("sheetCroppedSize")
        sheetCroppedSize = PointF(
            sheetCroppedSizeJSONArray.getDouble(0).toString().toFloat(),
            sheetCroppedSizeJSONArray.getDouble(1).toString().toFloat()
        )

        sheetColumnCount = data.getInt("sheetColumnCount")

        val sheetSizeJSONArray = data.getJSONArray("sheetSize")
        sheetSize = PointF(
            sheetSizeJSONArray.getDouble(0).toString().toFloat(),
            sheetSizeJSONArray.getDouble(1).toString().toFloat()
        )

        val positionSizeJSONArray = data.getJSONArray("positionSize")
        positionSize = PointF(
            positionSizeJSONArray.getDouble(0).toString().toFloat(),
            positionSizeJSONArray.getDouble(1).toString().toFloat()
        )

        val positionFramesJSONArray = data.getJSONArray("positionFrames")

        var frameIndex = 0
        val positionFramesLength = positionFramesJSONArray.length()
        while (frameIndex < positionFramesLength) {
            val currentFramePositionJSONArray =
                positionFramesJSONArray.getJSONArray(frameIndex)
            positionFrames.add(
                PointF(
                    currentFramePositionJSONArray.getDouble(0).toString().toFloat(),
                    currentFramePositionJSONArray.getDouble(1).toString().toFloat()
                )
            )

            frameIndex += 1
        }

        // Only the key's presence is checked; its value is never read.
        if (data.has("subset")) {
            isSubset = true
            val json = data.getJSONObject("subset")
            subsetData = GlobuleAnimationLayerSubsetData(json)
        }

        // isLiquid turns on whenever the key exists, whatever value it holds.
        if (data.has("isLiquid")) {
            isLiquid = true
            liquidPercent = 0f
        }

        imagePath = parentPath + "/" + data.getString("src")

        // Runs last so imagePath is set; on failure image stays null and update draws nothing.
        loadImage()
    }

    /**
     * Tiles run left to right, then top to bottom. For example, with 4 columns, frame 9 is column
     * 9 % 4 = 1 and row 9 / 4 = 2, so its origin is (1 * tileWidth, 2 * tileHeight).
     */
    private fun cropOriginForFrameIndex(frameIndex: Int): PointF {
        val column = (frameIndex % sheetColumnCount)
        val row = (floor((frameIndex / sheetColumnCount).toDouble())).toInt()
        return PointF(column * sheetCroppedSize.x, row * sheetCroppedSize.y)
    }

    /**
     * Draws the tile for frameIndex at its computed spot. It does nothing until the bitmap has
     * loaded.
     */
    fun update(frameIndex: Int, canvas: Canvas) {
        if (image == null) {
            return
        }

        var localFrameIndex = frameIndex

        if (isSubset) {
            subsetData?.let {
                val startFrame = it.from
                val endFrame = it.to
                localFrameIndex -= startFrame
                // Skips drawing when frameIndex is before from or after to. Inside the range,
                // frames are counted from from, so from 10 to 20 turns frame 12 into local frame
                // 2.
                if (localFrameIndex < 0 || endFrame - frameIndex < 0) {
                    return
                }
            }
        }

        val cropOrigin = cropOriginForFrameIndex(localFrameIndex)
        val positionOrigin = positionOriginForFrameIndex(localFrameIndex)

        // Liquid tiles lose yCropBuffer rows at the top and vertYCropBuffer rows in total, so the
        // default 4 takes 2 from the top and 2 from the bottom.
        var yCropBuffer = 0
        if (isLiquid) {
            yCropBuffer = liquidYCropBuffer/2
        }

        var vertYCropBuffer = 0
        if (isLiquid) {
            vertYCropBuffer = liquidYCropBuffer
        }

        // Example: sample size 2, crop origin (200, 100), 100x100 tile, liquid: the origin becomes
        // (100, round(102 / 2) = 51) and the size (50, round(96 / 2) = 48).
        val srcOrigin = Point(
            Math.round(cropOrigin.x / imageSampleSize),
            Math.round((cropOrigin.y + yCropBuffer) / imageSampleSize)
        )
        val srcSize = Point(Math.round(sheetCroppedSize.x / imageSampleSize),Math.round((sheetCroppedSize.y - vertYCropBuffer) / imageSampleSize))
        val src = Rect(srcOrigin.x, srcOrigin.y, srcOrigin.x + srcSize.x, srcOrigin.y + srcSize.y)

        // The destination size is always the scaled tile size, so trimmed liquid rows are
        // stretched to fill it.
        val dest = RectF(positionOrigin.x, positionOrigin.y, positionOrigin.x + sheetScaledCroppedSize.x, positionOrigin.y + sheetScaledCroppedSize.y)

        canvas.drawBitmap(image!!, src, dest, null)
    }

    /**
     * Scales originalSize to newSize by the fill mode; the 0.999 factor makes each scale about
     * 0.1% larger. Example: 100x200 into 300x300 gives widthScale ≈ 3.003 and heightScale ≈
     * 1.5015. Because 200 * 3.003 > 300, fit picks heightScale, while fill keeps widthScale and
     * overflows vertically.
     */
    private fun getScaleFromSize(originalSize: PointF, newSize: PointF): Float {
        val widthScale = newSize.x / (originalSize.x * 0.999f)

        val heightScale = newSize.y / (originalSize.y * 0.999f)

        return when (globuleFillMode) {
            "fillVertical" -> heightScale
            "fillHorizontal" -> widthScale
            "stretchPositionFill", "fill" -> if (originalSize.y * widthScale < newSize.y) heightScale else widthScale
            else ->  if (originalSize.y * widthScale > newSize.y) heightScale else widthScale
        }
    }

    /**
     * Must run before frames land correctly, since it sets globuleFillMode, both scales, the
     * scaled tile size and positionOffset. If either scale comes out not positive, for example
     * because a size is zero, the earlier values stay.
     */
    fun updateSize(w: Float, h: Float, parentFillMode: String) {
        parentSize.x = w
        parentSize.y = h

        globuleFillMode = parentFillMode

        val desiredScale = getScaleFromSize(sheetSize, parentSize)
        val desiredPositionScale = getScaleFromSize(positionSize, parentSize)

        val zero = 0f

        if (desiredScale > zero && desiredPositionScale > zero) {
            sheetScale = desiredScale
            positionScale = desiredPositionScale

            sheetScaledCroppedSize.x = sheetCroppedSize.x * sheetScale
            sheetScaledCroppedSize.y = sheetCroppedSize.y * sheetScale

            val positionScaledSize = PointF(
                positionSize.x * positionScale,
                positionSize.y * positionScale
            )

            val two = 2f

            // Example: parent width 300 and scaled position width 240 give a 30 px left offset.
            positionOffset.x = (parentSize.x - positionScaledSize.x) / two
            positionOffset.y = (parentSize.y - positionScaledSize.y) / two
        }
    }

    /**
     * Linear remap of value from [low1, high1] onto [low2, high2]. For example, 0.25 from [0, 1]
     * onto [-10, 110] gives 20.
     */
    private fun mapVariable(value: Float, low1: Float, high1: Float, low2: Float, high2: Float): Float {
        return low2 + (high2 - low2) * (value - low1) / (high1 - low1)
    }

    fun updateLiquidPercent(percent: Float) {
        liquidPercent = percent
    }

    /**
     * Returns the top-left screen point for a frame's tile. Indices past the last position frame
     * reuse the last one, and an empty positionFrames list makes the lookup throw.
     */
    fun positionOriginForFrameIndex(index: Int): PointF {
        val safeIndex = min(index, positionFrames.size - 1)

        val currentFramePosition = positionFrames[safeIndex]

        val framePositionOffset: PointF

        when(globuleFillMode) {
            "stretchPositionSpread" -> {
                // Treats the range the tile centre can occupy inside the position space as 0..1,
                // then spreads that fraction over the parent size minus the scaled tile size.
                val invParentSize = PointF(
                    sheetCroppedSize.x / sheetSize.x * positionSize.x,
                    sheetCroppedSize.y / sheetSize.y * positionSize.y
                )
                val shrunkPositionPositionPercent = PointF(
                    (currentFramePosition.x - (invParentSize.x * 0.5f)) / (positionSize.x - invParentSize.x),
                    (currentFramePosition.y - (invParentSize.y * 0.5f)) / (positionSize.y - invParentSize.y)
                )
                return PointF(shrunkPositionPositionPercent.x * (parentSize.x - sheetScaledCroppedSize.x), shrunkPositionPositionPercent.y * (parentSize.y - sheetScaledCroppedSize.y))
            }

            "stretchPosition", "stretchPositionFill" -> {
                // Tile size expressed in parent units. 40% of it pushes the mapped range past each
                // parent edge, so positions at 0 or 1 put the tile centre partly outside the
                // parent.
                val invParentSize = PointF(
                    sheetCroppedSize.x / sheetSize.x * parentSize.x,
                    sheetCroppedSize.y / sheetSize.y * parentSize.y
                )

                val positionPositionPercent = PointF(
                    currentFramePosition.x / positionSize.x,
                    currentFramePosition.y / positionSize.y,
                )

                val stretchCompensation = PointF(
                    invParentSize.x * 0.4f,
                    invParentSize.y * 0.4f,
                )

                val stretchedPositionPos = PointF(
                    mapVariable(
                        positionPositionPercent.x,
                        0f,
                        1f,
                        -stretchCompensation.x,
                        parentSize.x + stretchCompensation.x
                    ),
                    mapVariable(
                        positionPositionPercent.y,
                        0f,
                        1f,
                        -stretchCompensation.y,
                        parentSize.y + stretchCompensation.y
                    ),
                )

                // Subtracts half the tile so the mapped point becomes the tile centre.
                return PointF(stretchedPositionPos.x - sheetScaledCroppedSize.x/2, stretchedPositionPos.y - sheetScaledCroppedSize.y/2)
            }

            "stretchPositionContain" -> {
                // Example: position (50, 25) in a 100x100 position space, a 400x400 parent and a
                // 40x40 tile give (200 - 20, 100 - 20) = (180, 80).
                val containRef = PointF(
                    currentFramePosition.x / positionSize.x,
                    currentFramePosition.y / positionSize.y
                )

                return PointF(
                    containRef.x * parentSize.x - sheetScaledCroppedSize.x / 2,
                    containRef.y * parentSize.y - sheetScaledCroppedSize.y / 2,
                )
            }

            else -> {
                // Default branch, covering fit and fill. It scales the frame position uniformly,
                // then centres the tile on that point inside the centred position area.
                framePositionOffset = PointF(
                    currentFramePosition.x * positionScale,
                    currentFramePosition.y * positionScale
                )

                return if (isLiquid) {
                    // The vertical offset comes from liquidPercent. At 0 the tile top lands at
                    // parentSize.y, just below the view; at 1 it lands at -tileHeight, just above
                    // it. Values in between slide the tile linearly.
                    val liquidYPositionOffset = mapVariable(liquidPercent, 0f, 1f, parentSize.y + (sheetScaledCroppedSize.y/2) - framePositionOffset.y, (0 - sheetScaledCroppedSize.y/2) - framePositionOffset.y)
                    PointF(framePositionOffset.x - sheetScaledCroppedSize.x/2 + positionOffset.x, framePositionOffset.y - sheetScaledCroppedSize.y/2 + liquidYPositionOffset)
                } else {
                    PointF(framePositionOffset.x - sheetScaledCroppedSize.x/2 + positionOffset.x, framePositionOffset.y - sheetScaledCroppedSize.y/2 + positionOffset.y)
                }
            }
        }


    }

    /**
     * Returns the layer's own PointF rather than a copy, so changing it changes this layer's tile
     * size.
     */
    fun scaledSize(): PointF {
        return sheetScaledCroppedSize
    }

    /**
     * The decoder returns a pair of bitmap and sample size; the sample size is stored for update's
     * source-rect maths. On IOException, null is returned and imageSampleSize keeps its previous
     * value.
     */
    private fun loadImageFromImagePath(pathToImage: String): Bitmap? {
        try {
            val result = BitmapUtils.decodeSampledBitmapFromResource(context, pathToImage, width, height)
            imageSampleSize = result.second
            return result.first
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Recycles the old bitmap before the reference is dropped, so its pixel memory is freed.
     */
    private fun unloadImage() {
        if (image != null) {
            image!!.recycle()
            image = null
        }
    }

    private fun loadImage() {
        unloadImage()

        image = loadImageFromImagePath(imagePath)
    }
}
