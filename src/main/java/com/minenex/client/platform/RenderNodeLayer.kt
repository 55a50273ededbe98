/*
 * Implements LayerImpl over one node made by RenderNodeFactory, forwarding each property get and
 * set to it either directly or through version-named helper objects. Drawing takes two steps:
 * record captures commands into the node's display list, and draw replays that list onto a target
 * Canvas. While record runs, the shared DrawContext canvas briefly wraps the node's recording
 * canvas, so the DrawScope block draws into the node. setLayerType tests flags 1 and 2 to choose
 * among three helper call sequences.
 */
package com.minenex.client.platform

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import com.minenex.client.node.ConfettiHelper
import com.minenex.client.compat.RenderNodeCompat
import com.minenex.client.graphics.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.minenex.client.graphics.Paint2

internal class RenderNodeLayer : LayerImpl {
    /**
     * Created once per layer, and every method below reads or writes this same node.
     */
    private val renderNode = RenderNodeFactory.createRenderNode()
    override fun draw(targetCanvas: Canvas) {
        // Replays what record last captured, so record must run before this shows anything.
        targetCanvas.drawRenderNode(renderNode)
    }
    override fun getLeft(): Int {
        return renderNode.left
    }
    override fun setPivotX(pivotX: Float) {
        RenderNodeCompat.setNodePivotX(renderNode, pivotX)
    }

    override fun setClipToBounds(clipToBounds: Boolean) {
        RenderNodeApi29.setClipToBounds(renderNode, clipToBounds)
    }

    /**
     * Returns the node's own result; for the platform RenderNode, true means the bounds changed.
     */
    override fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        return renderNode.setPosition(left, top, right, bottom)
    }
    override fun discardDisplayList() {
        renderNode.discardDisplayList()
    }
    override fun setAlpha(alpha: Float) {
        RenderNodeApi29.setAlpha(renderNode, alpha)
    }

    override fun setPivotY(pivotY: Float) {
        RenderNodeApi28.setPivotY(renderNode, pivotY)
    }

    override fun setAmbientShadowColor(ambientShadowColor: Int) {
        renderNode.setAmbientShadowColor(ambientShadowColor)
    }

    override fun hasDisplayList(): Boolean {
        return renderNode.hasDisplayList()
    }

    override fun setOutline(outline: Outline?) {
        RenderNodeApi31.setOutline(renderNode, outline)
    }

    override fun hasOverlappingRendering(): Boolean {
        return RenderNodeApi21.hasOverlappingRendering(renderNode)
    }

    override fun getClipToBounds(): Boolean {
        return renderNode.clipToBounds
    }

    override fun getTop(): Int {
        return renderNode.top
    }

    override fun setUsageFlags(usageFlags: Int) {
        RenderNodeApi29.setUsageFlags(renderNode, usageFlags)
    }

    override fun getRight(): Int {
        return renderNode.right
    }

    override fun getClipToOutline(): Boolean {
        return renderNode.clipToOutline
    }

    override fun setClipToOutline(clipToOutline: Boolean) {
        RenderNodeApi29.setClipToOutline(renderNode, clipToOutline)
    }

    override fun setSpotShadowColor(spotShadowColor: Int) {
        RenderNodeApi28.setSpotShadowColor(renderNode, spotShadowColor)
    }

    override fun getMatrix(outMatrix: Matrix) {
        renderNode.getMatrix(outMatrix)
    }

    override fun getElevation(): Float {
        return renderNode.elevation
    }

    override fun setCameraDistance(distance: Float) {
        RenderNodeFactory.setCameraDistance(renderNode, distance)
    }

    override fun getAlpha(): Float {
        return renderNode.alpha
    }

    override fun setRotationX(rotationX: Float) {
        RenderNodeApi34.setRotationX(renderNode, rotationX)
    }

    override fun resetPivot() {
        // The pivot is only reset on API 31 (S) and above, and on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            renderNode.resetPivot()
        }
    }

    override fun setRotationY(rotationY: Float) {
        RenderNodeApi28.setRotationY(renderNode, rotationY)
    }

    override fun getHeight(): Int {
        return renderNode.height
    }

    override fun getWidth(): Int {
        return renderNode.width
    }

    override fun setScaleX(scale: Float) {
        RenderNodeApi24.setScaleX(renderNode, scale)
    }

    override fun setScaleY(scale: Float) {
        RenderNodeApi34.setScaleY(renderNode, scale)
    }

    override fun setLayerType(
        layerType: Int,
    ) {
        // Flag 1 is tested first, so when hasFlag would report both 1 and 2, only this first
        // branch runs.
        val useRenderNodeLayer = ConfettiHelper.hasFlag(layerType, 1)
        if (useRenderNodeLayer) {
            RenderNodeApi21.enableHardwareLayer(renderNode)
            BlendModeCompat.resetLayerType(renderNode)
        } else if (ConfettiHelper.hasFlag(layerType, 2)) {
            // Both branches without flag 1 first disable the compositing layer and then differ
            // only in the second call.
            RenderNodeCompat.disableCompositingLayer(renderNode)
            RenderNodeApi24.setLayerTypeSoftware(renderNode)
        } else {
            RenderNodeCompat.disableCompositingLayer(renderNode)
            BlendModeCompat.resetLayerType(renderNode)
        }
    }


    override fun setTranslationX(translationX: Float) {
        RenderNodeApi31.setTranslationX(renderNode, translationX)
    }
    override fun setTranslationY(translationY: Float) {
        renderNode.setTranslationY(translationY)
    }

    override fun setTranslationZ(translationZ: Float) {
        BlendModeCompat.setTranslationZ(renderNode, translationZ)
    }

    override fun setElevation(elevation: Float) {
        renderNode.setElevation(elevation)
    }


    override fun record(
        density: DrawContext,
        paint: Paint2?,
        block: (DrawScope.() -> Unit)
    ) {
        // Starts a new recording on the node, and endRecording at the end of this method commits
        // it.
        val recordingCanvas = renderNode.beginRecording()

        // Draw into the render node's recording canvas, then restore the previous one
        val currentCanvas = density.canvas.nativeCanvas
        density.canvas.nativeCanvas = recordingCanvas

        density.canvas.let { canvas ->
            if (paint != null) {
                // With a paint, save plus saveLayer push two states so the block draws through
                // that paint; the two restores below pop both, and with no paint neither side
                // runs.
                canvas.save()
                canvas.saveLayer(paint, 1)
            }
            canvas.block()

            if (paint != null) {
                canvas.restore()
                canvas.restore()
            }
        }

        // This comes after the paint restores so those restores act on the recording canvas, not
        // on the caller's canvas.
        density.canvas.nativeCanvas = currentCanvas

        // Finishes the recording begun above, which gives draw a display list to replay.
        renderNode.endRecording()
    }

    override fun setBlendMode(blendMode: Int) {
        RenderNodeApi31.setBlendMode(renderNode, blendMode)
    }

    override fun getBottom(): Int {
        return renderNode.bottom
    }
}
