/*
 * Builds a "how it works" screen in Compose from a HowItWorksDisplayData. HowItWorksContent wraps
 * a Scaffold with a title bar and a bottom close button, then hands the sections to PageList.
 * PageList turns each section into lazy list items: an accordion section becomes one
 * HowItWorksAccordion item of collapsible ShowInfoPanel rows built on AccordionHeader, and any
 * other section becomes an optional title item plus one HowItWorksParagraph item per entry.
 * onBackClick drives both the top bar and the close button, while onClick can only be reached
 * through the info button shown when isTerms is true.
 */
package com.minenex.client.challenges

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.button.circleLayout
import com.minenex.client.challenge2.PageTitle
import com.minenex.client.display.HowItWorksDisplayData
import com.minenex.client.display.HowItWorksSection
import com.minenex.client.display.HowItWorksSectionType
import com.minenex.client.text.StyledText

@Composable
fun ShowInfoPanel(title: String, body: String) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .background(colorResource(R.color.white))
    ) {
        // Each panel keeps its own expansion state, starting collapsed, so toggling one panel
        // leaves its siblings unchanged.
        val isExpanded = remember { mutableStateOf(false) }
        // The header stays stateless: it only reports clicks, and this lambda flips the state,
        // which recomposes the column and shows or hides the body.
        AccordionHeader(title, isExpanded.value) { isExpanded.value = !isExpanded.value}
        // While isExpanded is false the body is not shown; changes in the flag animate the body in
        // or out instead of snapping.
        AnimatedVisibility(visible = isExpanded.value) {
            Surface(
                modifier = Modifier.padding(16.dp, 0.dp),
                color = colorResource(R.color.white)
            ) {
                Text(
                    text = body,
                    style = NectarTextStyles.baseTextStyle()
                )
            }
        }
        // A 1dp tall filled Spacer serves as the divider and is drawn under every panel, the last
        // one included.
        Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(colorResource(R.color.monochrome_light_new)))
    }
}

/**
 * Stateless header: the caller owns isExpanded and reacts through OnClick, and the defaults give a
 * collapsed header whose click does nothing.
 */
@Composable
fun AccordionHeader(title: String, isExpanded: Boolean = false, OnClick: ()-> Unit = {}) {
    // Arrow points up while expanded
    val rotation = if (isExpanded) 180f else 0f
    Surface(modifier = Modifier.background(colorResource(R.color.white))) {
        // clickable comes before padding, so the 16dp padded area also counts as part of the tap
        // target.
        Row(modifier = Modifier.clickable { OnClick() }
            .background(colorResource(R.color.white))
            .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all leftover width, which pushes the arrow to the end of
            // the row.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                style = NectarTextStyles.boldBaseStyle().copy(color = colorResource(R.color.text_monochrome_darker))
            )
            Surface(
                shape = CircleShape,
                color = colorResource(R.color.white)
            ) {
                // With a null contentDescription the arrow has no spoken label, and rotating it by
                // 180 degrees flips it to point up.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.rotate(rotation)
                )
            }
        }
    }
}

/**
 * Shows the header label and then one collapsible panel per data row, so an empty list shows only
 * the label.
 */
@Composable
fun HowItWorksAccordion(header: String, data: List<HowItWorksSection.HowItWorksSectionData>) {
    Surface(
        modifier = Modifier.padding(vertical = 24.dp).testTag("HowItWorksAccordion"),
        color = colorResource(R.color.white)
    ) {
        // This padding adds to the Surface's own vertical padding: 24dp outside the white surface
        // and another 24dp inside it.
        Column(modifier = Modifier.padding(vertical = 24.dp))
        {
            Text(
                text = header,
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
                style = NectarTextStyles.labelStyle()
            )
            data.forEach { row ->
                ShowInfoPanel(row.title, row.description)
            }
        }
    }
}

@Composable
fun HowItWorksTitle(text: String) {
    Text(
        text = text,
        style = NectarTextStyles.largeTitleStyle().copy(color = colorResource(R.color.text_nectar_purple_darker)),
        modifier = Modifier
            .testTag("HowItWorksHeader")
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 24.dp),
        textAlign = TextAlign.Start
    )
}

@Composable
fun HowItWorksContent(
    displayData: HowItWorksDisplayData,
    onBackClick: () -> Unit = {},
    onClick: () -> Unit = {},
    isTerms: Boolean = false
) {
    Scaffold(
        topBar = {
            PageTitle(displayData.title, colorResource(R.color.putty_base), onBackClick)
        },
        bottomBar = {
            Surface(modifier = Modifier
                .background(colorResource(R.color.white_color))
                .fillMaxWidth()
                .wrapContentHeight()
            ) {
                // The close button calls onBackClick, the same callback PageTitle receives, so
                // both leave the screen in the same way.
                TextButton(onClick = onBackClick, modifier = Modifier.fillMaxWidth()) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        },
        backgroundColor = colorResource(R.color.putty_base)
    ) { innerPadding ->
        PageList(displayData, innerPadding, onClick, isTerms)
    }
}

@Composable
fun PageList(
    displayData: HowItWorksDisplayData,
    innerPadding: PaddingValues,
    onClick: () -> Unit = {},
    isTerms: Boolean = false
) {
    // innerPadding from the Scaffold is applied first, keeping content clear of the top and bottom
    // bars, and the extra 24dp then sits inside that space.
    LazyColumn(
        modifier = Modifier
            .testTag("PageList")
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(innerPadding)
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This loop runs while the lazy list is being built and registers items in section order,
        // while the composables in the items are composed only as they scroll into view.
        displayData.sections.forEach { section ->
            if (section.type == HowItWorksSectionType.ACCORDION) {
                item {
                    HowItWorksAccordion(section.title, section.data)
                }
                // Skipping the rest here means an accordion's title is not drawn a second time as
                // a HowItWorksTitle and its rows are not repeated as paragraphs.
                return@forEach
            }
            // An empty section title adds no item, so the section starts directly with its
            // paragraphs.
            if (section.title.isNotEmpty()) {
                item {
                    HowItWorksTitle(text = section.title)
                }
            }
            // One lazy item per entry: a section with 3 entries adds items for indices 0, 1 and 2,
            // each looked up from section.data.
            items(section.data.size) { index ->
                val data = section.data[index]
                HowItWorksParagraph(data, Modifier)
            }
        }
        // The info button exists only in terms mode and is the only place where onClick is used.
        if (isTerms) {
            item {
                TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                    Icon(imageVector = Icons.Default.Info, contentDescription = null)
                }
            }
        }
    }
}

@Composable
fun HowItWorksParagraph(data: HowItWorksSection.HowItWorksSectionData, modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("HowItWorksParagraph")
    ) {
        // Title is indented only when a bullet point is shown
        var startPadding = 0.dp
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (data.bulletPoint.isNotEmpty()) {
                Text(
                    text = data.bulletPoint,
                    style = NectarTextStyles.boldBaseStyle(),
                    modifier = Modifier
                        .background(colorResource(R.color.putty_purple_base), CircleShape)
                        .circleLayout()
                        .padding(3.dp)
                )
                // startPadding is set during composition before the title Text below reads it: a
                // bullet such as "1" gives a 12dp indent, and an empty bullet leaves 0dp.
                startPadding = 12.dp
            }
            // isHighlighted switches the title to red text, and the same flag picks the red text
            // appearance for the description below.
            Text(
                text = data.title,
                style = if (!data.isHighlighted) {
                    NectarTextStyles.monochromeDarkerStyle()
                } else {
                    NectarTextStyles.darkMonochromeStyle().copy(color = colorResource(R.color.red_darker))
                },
                modifier = Modifier.padding(start = startPadding, top = 4.dp, bottom = 12.dp)
            )
        }
        // The test tag adds the description text, so paragraphs with different descriptions can be
        // told apart in UI tests.
        StyledText(
            data.description,
            if (!data.isHighlighted) R.style.PrimaryTextAppearance_MonochromeDarker else R.style.PrimaryTextAppearance_RedDarker,
            Modifier.padding(0.dp, 12.dp, 0.dp, 13.dp).testTag("HowItWorks " + data.description),
            0
        )
    }
}
