/*
 * Renders titled groups of bullet lines with Compose. displayItems walks each Description in order
 * and draws its title in a padded, full-width row. It then passes that description's bullets to
 * bulletText. bulletText converts each HTML bullet string to text and stacks the bullets as
 * separate paragraphs inside a single Text, with both functions taking their styles from
 * NectarTextStyles.
 */
package com.minenex.client.bullets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.minenex.client.display.VoucherConfirmDetailDisplayData.Description
import com.minenex.client.text.TextFormatter
import com.minenex.client.button.NectarTextStyles

@Composable
internal fun bulletText(bullets: List<String>) {
    Text(
        buildAnnotatedString {
            // A zero restLine indent keeps wrapped lines of a bullet flush with its first line,
            // and wrapping each bullet in its own ParagraphStyle makes it a separate paragraph.
            val bulletStyle = ParagraphStyle(
                textIndent = TextIndent(restLine = 0.sp)
            )
            for (bullet in bullets) {
                withStyle(bulletStyle) {
                    // Only the string form of the converted HTML is appended, so any styling spans
                    // it carries are dropped. The newline follows every bullet, the last one
                    // included.
                    append(TextFormatter.fromHtml(bullet).toString())
                    append("\n")
                }
            }
        },
        style = NectarTextStyles.baseTextStyle()
    )
}

@Composable
internal fun displayItems(
    modifier: Modifier,
    displayData: List<Description>,
) {
    // An empty list draws nothing. Otherwise each description adds a title row with 16dp above and
    // below, then its bullets. The same caller modifier is reused for every row.
    displayData.forEach { description ->
        Row(
            modifier = modifier
                .padding(
                    top = 16.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth()
        ) {
            Text(description.title, textAlign = TextAlign.Left, style = NectarTextStyles.mediumTitleStyle())
        }
        bulletText(description.bullets)
    }
}
