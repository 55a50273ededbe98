/*
 * Builds a Compose redemption screen: a Scaffold with a back-button top bar, a sticky bottom
 * surface of call-to-action buttons, and a lazy column of option content between them.
 * RedemptionScreen sends the same display data two ways: to showConfirmationContents, which fills
 * the LazyColumn through ListBuilderLambda, and to renderCtas, which gets its CTA list. Button
 * taps reach the caller only through the optional Listener, so with a null listener the buttons
 * still draw but do nothing. optionDetailsItems is a separate LazyListScope builder that adds
 * image, title, description, balance and optional expiry rows to any lazy list.
 */
package com.minenex.client.bullets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.button.BackIconButton
import com.minenex.client.button.BorderlessTextButton
import com.minenex.client.button.PrimaryButton
import com.minenex.client.cta.CtaType
import com.minenex.client.display.OptionPodDisplayData
import com.minenex.client.ui.CtaDisplayData

/**
 * Resolves the background colour once and hands it to the Scaffold; the top bar resolves the same
 * resource itself, so both areas share one colour.
 */
@Composable
fun RedemptionScreen(
  displayData: OptionPodDisplayData.OptionDetailsDisplayData,
  onBack: (() -> Unit)? = null,
  listener: Listener? = null,
) {
    val backgroundColor = colorResource(R.color.putty_redemptions)

  Scaffold(
      topBar = {
        TopAppBar(
          backgroundColor = colorResource(R.color.putty_redemptions),
          elevation = 0.dp,
        ) {
          BackIconButton(onClick = onBack)
        }
      }, bottomBar = {
    Surface(
      modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
      color = colorResource(R.color.surface_sticky_bottom),
      elevation = AppBarDefaults.BottomAppBarElevation,
    ) {
      // Placed in the bottomBar slot, so the CTAs stay outside the scrolling list and remain
      // visible while it scrolls.
      renderCtas(listener, displayData.ctas)
    }
  },
      backgroundColor = backgroundColor
  ) { innerPadding ->
    showConfirmationContents(displayData, innerPadding)
  }
}

/**
 * Applies the Scaffold's innerPadding first so rows sit between the top and bottom bars, then adds
 * 24dp side margins with no extra top gap.
 */
@Composable
private fun showConfirmationContents(
  displayData: OptionPodDisplayData.OptionDetailsDisplayData,
  innerPadding: PaddingValues,
) {
  LazyColumn(
    modifier = Modifier.testTag("confirmationContents")
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(innerPadding)
      .padding(start = 24.dp, top = 0.dp, end = 24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    ListBuilderLambda(product = displayData).invoke(this)
  }
}

/**
 * Always adds exactly one item, so a null displayData leaves one empty row rather than an empty
 * list.
 */
fun LazyListScope.ListBuilderLambda(
  displayData: OptionPodDisplayData.OptionDetailsDisplayData?,
) {
  item {
    if (displayData != null) {
      // Headers and subheaders are passed by position in left, left, right, right order. Because
      // padding comes before clip, the 12dp rounded clip acts on the content below the 24dp gap.
      ProductDetails(
        Modifier.fillMaxWidth()
          .padding(top = 24.dp)
          .clip(RoundedCornerShape(12.dp)),
        displayData.leftHeader,
        displayData.leftSubHeader,
        displayData.rightHeader,
        displayData.rightSubHeader,
      )
    }
  }
}

/**
 * Adds four items in a fixed order: image card, title, description with divider, then balance with
 * an optional expiry line. Keeping paired elements in one item keeps them together as the list
 * scrolls.
 */
fun LazyListScope.optionDetailsItems(
  option: OptionPodDisplayData.OptionDetailsDisplayData,
  expiryDate: String?,
) {
  item {
    // Coil loads imageUrl asynchronously and crossfades the image in once it arrives.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
      .data(option.imageUrl)
      .crossfade(true)
      .scale(Scale.FIT)
      .build()
    val painter = rememberAsyncImagePainter(imageRequest)
    // The card has a fixed 128 by 104dp size. FillWidth scales the image to the card's width and
    // lets its height follow the aspect ratio.
    Card(
      modifier = Modifier.size(128.dp, 104.dp),
      shape = RoundedCornerShape(24.dp),
      backgroundColor = colorResource(R.color.pod_bg_primary),
    ) {
      Image(
        painter = painter,
        contentDescription = option.imageAltText,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth,
      )
    }
  }

  item {
    // The title is start-aligned, while the description, balance and expiry rows below are
    // centred.
    Text(
      text = option.title,
      modifier = Modifier.padding(top = 24.dp, bottom = 5.dp).fillMaxWidth(),
      fontSize = 26.sp,
      textAlign = TextAlign.Start,
      lineHeight = 32.sp,
      style = NectarTextStyles.largeTitleStyle(),
    )
  }

  item {
    Text(
      text = option.description,
      modifier = Modifier.padding(top = 24.dp, bottom = 16.dp).fillMaxWidth(),
      fontSize = 26.sp,
      textAlign = TextAlign.Center,
      lineHeight = 34.sp,
      style = NectarTextStyles.largeTitleStyle().copy(color = colorResource(R.color.text_redemptions_subtitle)),
    )
    // The divider shares the description's item, so both scroll as one row.
    Divider(
      modifier = Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 16.dp),
      color = colorResource(R.color.inactive_grey),
    )
  }

  item {
    Text(
      text = option.updatedBalance,
      modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
      fontSize = 17.sp,
      textAlign = TextAlign.Center,
      style = NectarTextStyles.baseTextStyle().copy(color = colorResource(R.color.text_monochrome_black)),
    )
    // The expiry line is only shown when a date is available
    if (expiryDate != null) {
      Text(
        text = expiryDate,
        modifier = Modifier.fillMaxWidth()
          .testTag("expiryDate")
          .padding(top = 5.dp, bottom = 16.dp),
        fontSize = 19.sp,
        textAlign = TextAlign.Center,
        style = NectarTextStyles.labelStyle(),
      )
    }
  }
}

/**
 * Each CTA is handled by its type. GO_TO calls onClose and ignores cta.link. FEEDBACK passes
 * cta.link to onSelect. Any other type draws no button.
 */
@Composable
fun renderCtas(
  listener: Listener? = null,
  ctas: List<CtaDisplayData>,
) {
  Column(
    modifier = Modifier.fillMaxWidth()
      .wrapContentHeight()
      .padding(start = 16.dp, top = 26.dp, end = 16.dp, bottom = 16.dp),
  ) {
    ctas.forEach { cta ->
      when (cta.type) {
        CtaType.GO_TO -> {
          PrimaryButton(
            modifier = Modifier.testTag("confirm").fillMaxWidth(),
            buttonText = cta.title,
            onClick = {
              listener?.onClose()
            }
          )
        }

        CtaType.FEEDBACK -> {
          BorderlessTextButton(
            buttonText = cta.title,
            onClick = {
              listener?.onSelect(cta.link)
            },
            modifier = Modifier.testTag("feedback").fillMaxWidth(),
          )
        }
        else -> Unit
      }
      // Runs after every CTA, including skipped types and the last one. Two CTAs therefore give
      // two 8dp gaps: one between the buttons and one trailing gap above the 16dp bottom padding.
      Spacer(modifier = Modifier.height(8.dp))
    }
  }
}

