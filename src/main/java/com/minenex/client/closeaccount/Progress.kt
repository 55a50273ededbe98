/*
 * Draws a full-size white Surface whose content is ComposableLambdas.contentLambda, the centred
 * animated dots; progressLambda calls this function, so the two files refer to each other.
 */
package com.minenex.client.closeaccount

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.ga.loyalty.android.nectar.activities.R

@Composable
fun ProgressIndicator() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(R.color.white),
        content = ComposableLambdas.contentLambda
    )
}
