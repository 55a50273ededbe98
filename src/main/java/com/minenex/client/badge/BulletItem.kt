/*
 * Draws one row of the opt-in list: a marker read from the bullets string resource, followed by
 * the given text styled through StyledText with the darker monochrome text appearance.
 * OptInLazyListContent creates one instance for each entry of the display data's bullets and calls
 * invoke inside a lazy list item.
 */
package com.minenex.client.badge

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.text.StyledText

class BulletItem(
    private val text: String,
) {
    @Composable
    fun invoke(item: LazyItemScope) {
        // The 24dp start and end padding indents the row, and the 10dp bottom padding separates
        // consecutive bullet rows.
        Row(
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 10.dp
            )
        ) {
            // The marker gets 10dp on each side, which sets the gap before the bullet text.
            Text(
                text = stringResource(R.string.bullets),
                modifier = Modifier.padding(horizontal = 10.dp),
                style = NectarTextStyles.darkMonochromeBodyStyle(),
            )
            StyledText(
                text,
                R.style.PrimaryTextAppearance_MonochromeDarker,
                Modifier.padding(
                    start = 24.dp,
                    top = 32.dp,
                    end = 24.dp,
                ),
                0,
            )
        }
    }

}
