/*
 * Builds a family of Compose Material buttons that share a rounded shape taken from the
 * button_radius dimension. Most of them create one remembered MutableInteractionSource and give it
 * both to the button and to an indication modifier, so the ripple and any pressed-state colour
 * react to the same touches. The text variants read that source's pressed state to choose a colour
 * resource id, and colorResource resolves it while drawing. Callers pass optional click lambdas
 * and resource ids for colours, not Color values.
 */
package com.minenex.client.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ga.loyalty.android.nectar.activities.R

/**
 * A back icon button, displays a back icon (arrow).
 * The `$onClick` is what happens when the button is clicked.
 * The `$backgroundColor` is the tint of the icon.
 * The `$iconColor` is the ripple color of the button.
 * The `@DrawableRes $iconRes` is the drawable resource for the icon.
 */
@Composable
fun BackIconButton(
    onClick: (() -> Unit)? = null,
    backgroundColor: Int = R.color.nectar_purple,
    iconColor: Int = R.color.off_black,
    @DrawableRes iconRes: Int = R.drawable.ic_back_arrow_purple
) {
    // The colour named iconColor becomes the ripple colour, while backgroundColor tints the icon
    // below; callers pass resource ids that are resolved here.
    val rippleColor = colorResource(iconColor)
    // remember keeps one interaction source across recompositions; a fresh source on each pass
    // would drop in-progress press events and break the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // One shape serves both the clip and the button, so the ripple cannot spill past the rounded
    // corners.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.button_radius))
    // A zero-width transparent border and a transparent background leave only the icon and its
    // ripple visible. A null onClick yields a lambda that does nothing, so the button stays
    // enabled and still ripples.
    OutlinedButton(
        modifier = Modifier
            .padding(start = 8.dp)
            .size(48.dp, 48.dp)
            .clip(shape)
            .indication(interactionSource, ripple(color = rippleColor)),
        onClick = { onClick?.invoke() },
        interactionSource = interactionSource,
        shape = shape,
        border = BorderStroke(0.dp, colorResource(R.color.transparent)),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(R.color.transparent)
        ),
        contentPadding = PaddingValues(8.dp)
    ) {
        // With the defaults, the 48dp square loses 8dp of content padding per side to leave 32dp,
        // and the extra 4dp padding here draws the icon at 24dp.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = stringResource(R.string.cd_back_button),
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            tint = colorResource(backgroundColor),
        )
    }
}

/**
 * A close icon button, displays a close icon (X).
 * The `$onClick` is what happens when the button is clicked.
 * The `$iconColor` is the color of the icon.
 */
@Composable
fun CloseIconButton(
    onClick: (() -> Unit)? = null,
    modifier: Modifier =  Modifier,
    iconColor: Int = R.color.nectar_purple
) {
    // No interaction source is passed, so the button keeps its own default indication, and its
    // size comes only from the caller's modifier. For example, a 56dp modifier minus 16dp content
    // padding per side leaves 24dp for the icon.
    OutlinedButton(
        modifier = modifier,
        onClick = { onClick?.invoke() },
        shape = RoundedCornerShape(dimensionResource(R.dimen.button_radius)),
        border = BorderStroke(0.dp, colorResource(R.color.transparent)),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(R.color.transparent)
        ),
        contentPadding = PaddingValues(16.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close_white),
            contentDescription = stringResource(R.string.cd_close_button),
            modifier = Modifier.fillMaxSize(),
            tint = colorResource(iconColor),
        )
    }
}

/**
 * A borderless text button, displays underlined text with no visible border.
 */
@Composable
fun BorderlessTextButton(
    onClick: (() -> Unit)?,
    buttonText: String,
    modifier: Modifier = Modifier,
    textColor: Int = R.color.text_nectar_purple,
    pressedTextColor: Int = R.color.borderless_btn_text_pressed
) {
    // The same remembered source goes to the button and to the ripple, so a press drives both the
    // ripple and the text colour below.
    val interactionSource = remember { MutableInteractionSource() }
    // This delegated state recomposes the button on press and on release, which is what switches
    // the text colour.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Only a resource id is chosen here; colorResource turns it into a Color when the text is
    // drawn.
    val color = if (isPressed) {
        pressedTextColor
    } else {
        textColor
    }
    // The ripple is always off_black, whatever text colour the caller chooses.
    val rippleColor = colorResource(R.color.off_black)
    val shape = RoundedCornerShape(dimensionResource(R.dimen.button_radius))
    // The height is at least 48dp but can grow with the caller's modifier, and clip comes before
    // indication so the ripple keeps the rounded shape.
    OutlinedButton(
        modifier =
            modifier
                .defaultMinSize(minHeight = dimensionResource(R.dimen.dp_48))
                .clip(shape)
                .indication(interactionSource, ripple(color = rippleColor)),
        onClick = { onClick?.invoke() },
        interactionSource = interactionSource,
        shape = shape,
        border = BorderStroke(0.dp, colorResource(R.color.transparent)),
        colors =
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = colorResource(R.color.transparent)
            )
    ) {
        // The text spans the button's width, and the underline is added on top of the inherited
        // style. No alignment is set, so it comes from that style, unlike the centred text in the
        // other buttons.
        Text(
            text = buttonText,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(color),
            style = LocalTextStyle.current.copy(textDecoration = TextDecoration.Underline),
        )
    }
}

/**
 * An outlined text button, displays text with a border.
 */
@Composable
fun OutlinedTextButton(
    onClick: (() -> Unit)? = null,
    modifier: Modifier =  Modifier,
    buttonText: String,
    textColor: Int = R.color.text_nectar_purple,
    pressedTextColor: Int = R.color.borderless_btn_text_pressed,
    borderColor: Int = R.color.purple_base
) {
    // Press handling matches the borderless button; the difference is the visible border below.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val color = if (isPressed) {
        pressedTextColor
    } else {
        textColor
    }
    val rippleColor = colorResource(R.color.off_black)
    val shape = RoundedCornerShape(dimensionResource(R.dimen.button_radius))
    // The border width comes from the button_border dimension and its colour from borderColor,
    // while the fill stays transparent.
    OutlinedButton(
        modifier =
        modifier
            .defaultMinSize(minHeight = dimensionResource(R.dimen.dp_48))
            .clip(shape)
            .indication(interactionSource, ripple(color = rippleColor)),
        onClick = { onClick?.invoke() },
        interactionSource = interactionSource,
        shape = shape,
        border = BorderStroke(dimensionResource(R.dimen.button_border), colorResource(borderColor)),
        colors =
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = colorResource(R.color.transparent)
            )
    ) {
        // The text is inset by button_padding on both sides and centred, so long labels wrap
        // inside the border instead of touching it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.button_padding),
                    end = dimensionResource(R.dimen.button_padding)
                ),
            text = buttonText,
            color = colorResource(color),
            style = LocalTextStyle.current,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A primary button, uses the primary color for the background.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    buttonText: String
) {
    // The filled variant keeps no pressed colour state; the ripple is its only press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(dimensionResource(R.dimen.button_radius))
    val rippleColor = colorResource(R.color.off_black)
    // Setting elevation to null removes the resting and pressed shadow, and the purple_base fill
    // set in colors is the only background.
    Button(
        modifier =
            modifier
                .defaultMinSize(minHeight = dimensionResource(R.dimen.dp_48))
                .clip(shape)
                .indication(interactionSource, ripple(color = rippleColor)),
        onClick = { onClick?.invoke() },
        interactionSource = interactionSource,
        elevation = null,
        shape = shape,
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.purple_base)
            )
    ) {
        // The label's colour and typography come wholly from the shared white text style, with
        // centring added here.
        Text(
            text = buttonText,
            style = NectarTextStyles.whiteTextStyle(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A selectable text button, uses a different color while pressed.
 */
@Composable
fun SelectableTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String
) {
    // onClick is required in this variant and is passed straight to the button without a null
    // check.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The pressed and resting colours are fixed resource ids here, not parameters, so callers
    // cannot change them.
    val color = if (isPressed) {
        R.color.borderless_btn_text_pressed
    } else {
        R.color.text_nectar_purple
    }
    val rippleColor = colorResource(R.color.off_black)
    val shape = RoundedCornerShape(dimensionResource(R.dimen.button_radius))
    // A transparent background with a zero-width border makes this look like the borderless
    // button, but the text has no underline.
    OutlinedButton(
        modifier =
            modifier
                .defaultMinSize(minHeight = dimensionResource(R.dimen.dp_48))
                .clip(shape)
                .indication(interactionSource, ripple(color = rippleColor)),
        onClick = onClick,
        interactionSource = interactionSource,
        shape = shape,
        border = BorderStroke(0.dp, colorResource(R.color.transparent)),
        colors =
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = colorResource(R.color.transparent)
            )
    ) {
        // The text is centred but does not fill the width, so the button's own content layout
        // positions it.
        Text(
            text = buttonText,
            color = colorResource(color),
            style = LocalTextStyle.current,
            textAlign = TextAlign.Center,
        )
    }
}
