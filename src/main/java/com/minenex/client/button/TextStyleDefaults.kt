/*
 * Builds, once when the object is first used, a Material Typography that applies one font family
 * to every slot. Material's default sizes are kept in every slot except h4 and body1.
 */
package com.minenex.client.button

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ga.loyalty.android.nectar.activities.R
import androidx.compose.ui.text.TextStyle

object TextStyleDefaults {
    val defaults: Typography = run {
        // No face is registered at Normal or W300, so body1 and h4 resolve among the Thin and
        // Black faces through Compose's weight matching.
        val materialTypography =
            listOf(
                Font(R.font.italianplateno1expanded_regular, FontWeight.Thin, FontStyle.Normal),
                Font(R.font.italianplateno1expanded_medium, FontWeight.Thin, FontStyle.Italic),
                Font(R.font.italianplateno1expanded_bold, FontWeight.Black, FontStyle.Normal)
            )

        val fontFamily = FontFamily(materialTypography)

        val baseTypography = Typography()

        // h4 and body1 are new TextStyles rather than copies, so they carry only the size, weight
        // and family given here and drop the other Material defaults, such as letter spacing.
        val defaults = Typography(
            h1 = baseTypography.h1.copy(fontFamily = fontFamily),
            h2 = baseTypography.h2.copy(fontFamily = fontFamily),
            h3 = baseTypography.h3.copy(fontFamily = fontFamily),
            h4 = TextStyle(fontSize = 31.sp, fontWeight = FontWeight.W300, fontFamily = fontFamily),
            h5 = baseTypography.h5.copy(fontFamily = fontFamily),
            h6 = baseTypography.h6.copy(fontFamily = fontFamily),
            subtitle1 = baseTypography.subtitle1.copy(fontFamily = fontFamily),
            subtitle2 = baseTypography.subtitle2.copy(fontFamily = fontFamily),
            body1 = TextStyle(fontSize = 19.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily),
            body2 = baseTypography.body2.copy(fontFamily = fontFamily),
            button = baseTypography.button.copy(fontFamily = fontFamily),
            caption = baseTypography.caption.copy(fontFamily = fontFamily),
            overline = baseTypography.overline.copy(fontFamily = fontFamily)
        )
        defaults
    }
}
