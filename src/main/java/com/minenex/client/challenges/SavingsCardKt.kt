/*
 * Renders a rounded card holding a centered voucher value, a styled points line, a purple savings
 * line and a full-width Redeem button. The enabled flag controls both how the button looks and how
 * it acts. It dims the button to 35% opacity and tags the card and button with its string form for
 * tests. It also wraps onClick so that clicks are dropped while the flag is false.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.text.StyledText

@Composable
fun SavingsCard(modifier: Modifier=Modifier, voucherValue: String, pointsValue: String, savings: String, enabled: Boolean, onClick: () -> Unit = NoOpAction) {

        // The test tag is the literal text "true" or "false", so tests can find the card by its
        // enabled state. The button below adds "_button" to the same value.
        Card(modifier = modifier.testTag(enabled.toString()), backgroundColor = colorResource(com.ga.loyalty.android.nectar.activities.R.color.pod_bg_primary), shape= RoundedCornerShape(12.dp)) {
            Column(modifier=Modifier.padding(24.dp)) {
                Text(voucherValue,
                    modifier=Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = NectarTextStyles.monochromeDarkerStyle()
                )
                // The points line is drawn by StyledText from an XML text appearance resource, not
                // from a Compose TextStyle like its neighbours.
                StyledText(pointsValue, com.ga.loyalty.android.nectar.activities.R.style.PrimaryTextAppearance_MonochromeDark_Bold,
                    modifier.fillMaxWidth().padding(vertical = 8.dp)
                )
                Text(savings, modifier=modifier.fillMaxWidth().padding(bottom = 24.dp),
                    textAlign = TextAlign.Center,
                    style = NectarTextStyles.purpleTextStyle()
                )
                Button(
                    modifier = Modifier.fillMaxWidth().height(48.dp).alpha(if (enabled) 1f else 0.35f).testTag(enabled.toString() + "_button"),
                    onClick = remember(enabled, onClick) { EnabledClickAction(enabled, onClick) },
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(com.ga.loyalty.android.nectar.activities.R.color.purple_base)),
                ) {
                    Text(
                        "Redeem",
                        style = NectarTextStyles.buttonTextStyle(),
                    )
                }
            }
        }
}
