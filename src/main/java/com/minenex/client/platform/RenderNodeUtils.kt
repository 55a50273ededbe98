/*
 * Discards a node's display list through DisplayListHelper and ignores the density argument.
 */
package com.minenex.client.platform

import android.graphics.RenderNode
import androidx.compose.ui.unit.Density

internal object RenderNodeUtils {
    fun discardDisplayList(renderNode: RenderNode, density: Density?) {
        DisplayListHelper.discard(renderNode)
    }

}
