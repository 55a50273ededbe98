/*
 * Holds a reusable composable lambda that fills a button's row content with a localized
 * call-to-action label in white caption styling.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles

internal object ButtonStyles {

    /**
     * The RowScope receiver matches the content parameter type of Material buttons, so this can be
     * passed in directly.
     */
    val buttonContentLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.get_voucher_cta_text),color= colorResource(R.color.text_white),style = NectarTextStyles.lightCaptionStyle())
    }

}
