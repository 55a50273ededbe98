/*
 * Draws an elevated, rounded card split into two centered text columns by a thin vertical line.
 * The left column shows a large header over a label-styled subheader, and the right column shows
 * two bold lines. All four strings default to empty, so callers may leave out any of them.
 */
package com.minenex.client.bullets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles

@Composable
fun ProductDetails(
    modifier: Modifier = Modifier,
    leftHeader: String = "",
    leftSubHeader: String = "",
    rightHeader: String = "",
    rightSubHeader: String = "",
) {
    val bgColor = colorResource(id = R.color.pod_bg_primary)
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        backgroundColor = bgColor,
        elevation = 8.dp,
    ) {
        // height(IntrinsicSize.Min) gives the row a fixed height equal to its tallest column,
        // which lets the divider's fillMaxHeight stretch exactly that far instead of facing an
        // unbounded height.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(IntrinsicSize.Min)
                .padding(23.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The left column has no weight, so it is only as wide as its wider text, and both
            // lines center within that width.
            Column {
                // The bold base style is enlarged to 25sp with a 32sp line height for the left
                // header only, while the right header keeps the unmodified style.
                Text(
                    text = leftHeader,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = NectarTextStyles.boldBaseStyle().copy(
                        fontSize = 25.sp,
                        lineHeight = 32.sp,
                    ),
                )
                Text(
                    text = leftSubHeader,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 5.dp),
                    textAlign = TextAlign.Center,
                    style = NectarTextStyles.labelStyle(),
                )
            }
            // Vertical separator between the left and right columns
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 16.dp, end = 16.dp)
                    .width(1.dp),
                color = Color.LightGray,
            )
            // weight(1f) gives the right column all the width left over after the left column and
            // the divider. The divider takes 33dp: a 1dp line with 16dp of padding on each side.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = rightHeader,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = NectarTextStyles.boldBaseStyle(),
                )
                Text(
                    text = rightSubHeader,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 5.dp),
                    textAlign = TextAlign.Center,
                    style = NectarTextStyles.boldBaseStyle(),
                )
            }
        }
    }
}
