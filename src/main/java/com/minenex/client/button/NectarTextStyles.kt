/*
 * Supplies the Compose text styles for the Nectar UI, each built inside composition because
 * colorResource reads the current resources. Most styles derive from labelStyle, either directly,
 * through boldBaseStyle (identical to it) or through baseTextStyle (labelStyle with the bold
 * family), and then override color, size, alignment or family with copy. A change to labelStyle's
 * size, line height, feature settings or color therefore reaches every style that is not built
 * from its own TextStyle. Which font file is used depends on how each FontFamily registers its
 * files, and several single-file families list their only face under FontWeight.Black.
 */
package com.minenex.client.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ga.loyalty.android.nectar.activities.R

object NectarTextStyles {
    /**
     * Requesting FontWeight.Black from this family matches the extrabold file, a style that sets
     * no weight gets the regular file, and an italic style gets the medium file.
     */
    private val primaryFontFamily: FontFamily =
        FontFamily(
            Font(R.font.italianplateno1expanded_regular, FontWeight.Normal, FontStyle.Normal),
            Font(R.font.italianplateno1expanded_medium, FontWeight.Normal, FontStyle.Italic),
            Font(R.font.italianplateno1expanded_extrabold, FontWeight.Black, FontStyle.Normal),
        )

    /**
     * Holds one face registered as Black; the styles using it set no weight, which leaves the bold
     * file as the only face to match.
     */
    private val boldFontFamily: FontFamily =
        FontFamily(
            Font(R.font.italianplateno1expanded_bold, FontWeight.Black, FontStyle.Normal),
        )

    private val extraboldFontFamily: FontFamily =
        FontFamily(
            Font(R.font.italianplateno1expanded_extrabold, FontWeight.Black, FontStyle.Normal),
        )

    /**
     * The demibold file is registered under FontWeight.Black, so only a Black request matches it
     * exactly.
     */
    private val demibold =
        FontFamily(
            Font(R.font.italianplateno1expanded_demibold, FontWeight.Black, FontStyle.Normal),
        )

    private val medium =
        FontFamily(
            Font(R.font.italianplateno1expanded_medium, FontWeight.Black, FontStyle.Normal),
        )

    /**
     * Takes a color resource id, not an ARGB value, and renders it at 21sp, centered, on the bold
     * family.
     */
    @Composable
    fun textStyleWithColor(
        primaryText: Int,
    ): TextStyle = baseTextStyle().copy(
            color = colorResource(primaryText),
            fontSize = 21.sp,
            textAlign = TextAlign.Center,
        )

    @Composable
    fun labelStyle(): TextStyle = TextStyle(
            color = colorResource(R.color.primary_text),
            fontSize = 17.sp,
            fontFamily = primaryFontFamily,
            fontFeatureSettings = "liga 0,lnum,pnum,hlig 0,ss05",
            lineHeight = 26.sp,
        )

    @Composable
    fun lightCaptionStyle(): TextStyle = TextStyle(
            color = colorResource(R.color.monochrome_lighter),
            fontSize = 17.sp,
            fontFamily = primaryFontFamily,
            fontWeight = FontWeight.Black,
            lineHeight = 24.sp,
        )

    @Composable
    fun monochromeDarkerStyle(): TextStyle = TextStyle(
            fontSize = 26.sp,
            fontFamily = primaryFontFamily,
            fontWeight = FontWeight.Black,
            color = colorResource(R.color.text_monochrome_darker),
            lineHeight = 34.sp,
        )

    /**
     * The copy sets Black after construction, which selects the extrabold face just as
     * lightCaptionStyle does.
     */
    @Composable
    fun mediumTextStyle(): TextStyle = TextStyle(
            color = colorResource(R.color.text_monochrome_darker),
            fontSize = 17.sp,
            lineHeight = 26.sp,
            fontFamily = primaryFontFamily,
        ).copy(fontWeight = FontWeight.Black)

    @Composable
    fun subtitleStyleWithColor(
        primaryText: Int,
    ): TextStyle = boldBaseStyle()
        .copy(
            color = colorResource(primaryText),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
        )

    @Composable
    fun whiteTextStyle(): TextStyle = baseTextStyle().copy(
        color = colorResource(R.color.text_white),
        fontSize = 31.sp,
        textAlign = TextAlign.Center,
    )

    /**
     * Returns labelStyle unchanged, so styles built on it keep the primary family at regular
     * weight unless they replace the family.
     */
    @Composable
    fun boldBaseStyle(): TextStyle = labelStyle()

    // A color of 0 falls back to the white text color resource.
    @Composable
    fun coloredBoldStyle(textColor: Int): TextStyle {
        // textColor is a packed ARGB value, for example 0xFF000000.toInt() gives opaque black; a
        // fully transparent 0 cannot be requested because 0 maps to white.
        val color = textColor.let {
            if (it == 0) colorResource(R.color.text_white) else Color(textColor)
        }
        return baseTextStyle()
            .copy(
                color = color,
            )
    }

    @Composable
    fun darkMonochromeStyle(): TextStyle = baseTextStyle()
        .copy(
            color = colorResource(R.color.text_monochrome_dark),
        )

    @Composable
    fun extraboldStyle(): TextStyle = boldBaseStyle()
        .copy(fontFamily = extraboldFontFamily)

    @Composable
    fun darkMonochromeBodyStyle(): TextStyle = boldBaseStyle()
        .copy(
            color = colorResource(R.color.text_monochrome_dark),
        )

    @Composable
    fun darkerMonochromeStyle(): TextStyle =
        boldBaseStyle()
            .copy(
                color = colorResource(R.color.text_monochrome_darker),
            )

    /**
     * Only the size changes, so the line height stays at labelStyle's 26sp.
     */
    @Composable
    fun largeTitleStyle(): TextStyle = baseTextStyle()
        .copy(
            fontSize = 21.sp,
        )

    @Composable
    fun purpleBaseStyle(): TextStyle = largeTitleStyle()
        .copy(fontFamily = boldFontFamily)

    /**
     * Worked chain: labelStyle gives 17sp, baseTextStyle adds the bold family, largeTitleStyle
     * raises it to 21sp, purpleBaseStyle passes it on, and this adds the darker purple color, with
     * the line height still 26sp.
     */
    @Composable
    fun purpleDarkerStyle(): TextStyle = purpleBaseStyle()
        .copy(color = colorResource(R.color.text_nectar_purple_darker))

    @Composable
    fun purpleTextStyle(): TextStyle = purpleBaseStyle()
        .copy(color = colorResource(R.color.text_nectar_purple_text))

    @Composable
    fun purpleStyle(): TextStyle = purpleBaseStyle()
        .copy(color = colorResource(R.color.text_nectar_purple))

    @Composable
    fun mediumTitleStyle(): TextStyle = baseTextStyle()
        .copy(fontSize = 19.sp)

    @Composable
    fun whiteTitleStyle(): TextStyle = mediumTitleStyle()
        .copy(color = colorResource(R.color.text_white))

    @Composable
    fun borderlessButtonTextStyle(): TextStyle = labelStyle()
        .copy(
            color = colorResource(R.color.borderless_btn_text_selector),
            fontSize = 17.sp,
            fontFamily = boldFontFamily,
        )

    @Composable
    fun buttonTextStyle(): TextStyle = labelStyle()
        .copy(
            color = colorResource(R.color.btn_text_selector),
            fontFamily = boldFontFamily,
        )

    /**
     * The line height is not overridden, so this 39sp text keeps the inherited 26sp line height,
     * unlike coloredLargeStyle, which sets 50sp.
     */
    @Composable
    fun offWhiteStyle(): TextStyle = baseTextStyle()
        .copy(
            color = colorResource(R.color.off_white),
            fontSize = 39.sp,
            textAlign = TextAlign.Center,
        )

    /**
     * Takes a color resource id and builds on the extrabold family through extraboldStyle.
     */
    @Composable
    fun coloredLargeStyle(color: Int): TextStyle = extraboldStyle()
        .copy(
            color = colorResource(color),
            fontSize = 39.sp,
            lineHeight = 50.sp,
            textAlign = TextAlign.Center,
        )

    /**
     * Swaps labelStyle's primary family for the bold family while keeping its 17sp size, 26sp line
     * height, feature settings and primary_text color; most styles here start from this.
     */
    @Composable
    fun baseTextStyle(): TextStyle = labelStyle()
        .copy(fontFamily = boldFontFamily)
}
