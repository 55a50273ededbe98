/*
 * Builds a lazy-list item that shows the opt-in title text. It uses the monochrome darker style
 * recoloured to dark purple and a 32sp line height. It also applies the same 24dp side and 32dp
 * top padding as the other opt-in items.
 */
package com.minenex.client.badge

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.display.OptInDisplayData

internal fun TitleItem(displayData: OptInDisplayData): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = displayData.titleText,
        modifier = Modifier.padding(start = 24.dp, top = 32.dp, end = 24.dp),
        lineHeight = 32.sp,
        style = NectarTextStyles.monochromeDarkerStyle().copy(
            color = colorResource(id = R.color.text_purple_darker)
        ),
    )
}
