/*
 * Draws a purple rounded card that shows a points balance, a line giving what those points are
 * worth (or an error), and an outlined button. partnerCard stacks balanceText, partnerSpendText
 * and viewSpendButton in a column. The nullable Balance feeds the first two, and the optional
 * click callback goes only to the button. A null balance still renders, showing "0" in both text
 * lines.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.balance.Balance
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.button.OutlinedTextButton
import com.minenex.client.v4.CloseableUtils

@Composable
fun partnerCard(balance: Balance?, onClick: (() -> Unit)? = null) {
    // Padding before background leaves a 24dp margin on the start, top and end but none at the
    // bottom. Padding after background insets the content 24dp inside the purple shape.
    Box(
        modifier = Modifier
            .padding(start = 24.dp, top = 24.dp, end = 24.dp)
            .background(
                color = colorResource(id = R.color.purple_base),
                shape = RoundedCornerShape(24.dp)
            )
            .padding(24.dp)
    ) {
        Column(modifier = Modifier) {
            // A null balance shows "0" in place of getPointsText.
            balanceText(balance?.getPointsText() ?: "0")

            partnerSpendText(balance)

            Spacer(modifier = Modifier.height(24.dp))

            viewSpendButton(onClick)

            // This spacer leaves a 10dp gap under the button inside the card.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@Composable
fun balanceText(balance: String) {
    // The incoming text is substituted into the show_points resource through String.format.
    Text(
        text = String.format(stringResource(R.string.show_points), balance),
        style = NectarTextStyles.whiteTextStyle(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
    )
}

@Composable
fun partnerSpendText(balance: Balance?) {
    // The error branch is taken only when balance and errorMessage are both non-null and the
    // message is non-empty. A null balance, or a null or empty message, counts as no error.
    val balanceErrMessage: Boolean = balance?.errorMessage?.isNotEmpty()?:false
    // With a null balance the amount is "0", so the line reads "That's at least 0 to spend".
    val textUpSpend: String = balance?.run {
        getPointsWorthText(LocalContext.current)
    }?:"0"

    // Only the amount is bold. A worth text of X yields "That's at least X to spend" with X in
    // bold.
    val balanceToSpendText = buildAnnotatedString {
        append("That's at least ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(textUpSpend)
        }
        append(" to spend")
    }

    if (!balanceErrMessage) {
        Text(
            text = balanceToSpendText,
            style = NectarTextStyles.baseTextStyle().copy(color = colorResource(id = R.color.text_white)),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
        )
    } else {
        Text(
            text = balance?.errorMessage ?: LocalContext.current.getString(
                R.string.error_balance
            ),
            style = NectarTextStyles.whiteTextStyle(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
        )
    }
}

@Composable
fun viewSpendButton(onClick: (() -> Unit)? = null) {
    val packText: String = stringResource(R.string.view_spend_partner)
    // Wrapping the callback means a null onClick leaves the button clickable but doing nothing.
    // The test tag lets UI tests find the button.
    OutlinedTextButton(
        onClick = { onClick?.invoke() },
        buttonText = packText,
        textColor = R.color.text_white,
        pressedTextColor = R.color.text_white,
        borderColor = R.color.text_white,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("ViewSpendPartners")
            .padding(10.dp)
    )
}
