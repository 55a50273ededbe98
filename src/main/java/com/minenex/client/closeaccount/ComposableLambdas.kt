/*
 * Holds three composable lambdas as shared values that nest: dialogLambda puts progressLambda
 * inside SurfaceThemes.themedSurface, progressLambda draws ProgressIndicator, and
 * ProgressIndicator fills its Surface with contentLambda, which centres AnimatedDots in a
 * full-size Box.
 */
package com.minenex.client.closeaccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.minenex.client.button.SurfaceThemes
import com.minenex.client.badge.AnimatedDots

object ComposableLambdas {
    val progressLambda: @Composable () -> Unit = {
        ProgressIndicator()
    }

    val dialogLambda: @Composable () -> Unit = {
        SurfaceThemes.themedSurface(content = progressLambda)
    }

    val contentLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(1.0f),
            contentAlignment = Alignment.Center
        ) {
            AnimatedDots()
        }
    }
}
