/*
 * Shows a days/hours/minutes/seconds countdown to a date, or a placeholder or a limited-time label
 * instead. CountdownView ticks a remembered millisecond count down once per second and pushes four
 * zero-padded strings into CounterValues holders through update. CountdownUnits lays these out as
 * four CounterSection columns, each holding a colored counter box above a label. In each box,
 * CounterRow stacks two AnimatedCounterValue texts, so a flip of showFirst slides one value in
 * from above while the other slides out below.
 */
package com.minenex.client.countdown

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.button.withBackground
import com.minenex.client.dimens.CountdownTextSize
import java.util.Date

/**
 * Visible only while visibleBinding is true. Entering text starts one full height above its place
 * and exiting text moves one full height down, so a new digit appears to drop in.
 */
@Composable
public fun AnimatedCounterValue(
  value: String,
  visibleBinding: Boolean,
  textStyle: TextStyle,
  modifier: Modifier
) {
  AnimatedVisibility(
    visible = visibleBinding,
    enter = fadeIn() + slideInVertically(initialOffsetY = NegateIntTransform.instance),
    exit = fadeOut() + slideOutVertically(targetOffsetY = IdentityIntTransform.instance)
  ) {
    // Tabular figures keep every digit the same width while values change.
    Text(text = value, modifier = modifier, style = textStyle.copy(fontFeatureSettings = "tnum"))
  }
}

/**
 * The two slots are driven by showFirst and its negation, so exactly one is meant to show at a
 * time and both overlap in the same Box.
 */
@Composable
public fun CounterRow(counterValues: CounterValues, textStyle: TextStyle, modifier: Modifier) {
  Box {
    AnimatedCounterValue(counterValues.firstValue.value, counterValues.showFirst.value, textStyle, modifier)
    AnimatedCounterValue(counterValues.secondValue.value, !counterValues.showFirst.value, textStyle, modifier)
  }
}

@Composable
public fun CountdownUnits(
  daysValues: CounterValues,
  hoursValues: CounterValues,
  minutesValues: CounterValues,
  secondsValues: CounterValues,
  labelColor: Int,
  counterColor: Int,
  backgroundColor: Int
) {
  // Uses the same slide directions as AnimatedCounterValue, with the object selectors in place of
  // the companion instances.
  AnimatedVisibility(
    visible = true,
    enter = fadeIn() + slideInVertically(initialOffsetY = NegateIntSelector),
    exit = fadeOut() + slideOutVertically(targetOffsetY = IdentityIntSelector)
  ) {
    Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
      CounterSection(daysValues, stringResource(R.string.countdown_days), labelColor, counterColor, backgroundColor)
      CounterSection(hoursValues, stringResource(R.string.countdown_hours), labelColor, counterColor, backgroundColor)
      CounterSection(minutesValues, stringResource(R.string.countdown_minutes), labelColor, counterColor, backgroundColor)
      CounterSection(secondsValues, stringResource(R.string.countdown_seconds), labelColor, counterColor, backgroundColor)
    }
  }
}

/**
 * A color argument of 0 means the app's color resource is used. Any other value is used as an ARGB
 * color.
 */
@Composable
public fun CounterSection(
  counterValues: CounterValues,
  sectionName: String,
  labelColor: Int,
  counterColor: Int,
  backgroundColor: Int
) {
  Column(modifier = Modifier.widthIn(min = 36.dp)) {
    Box(
      modifier = Modifier.withBackground(backgroundColor)
        .padding(horizontal = 4.dp, vertical = 10.dp)
        .align(Alignment.CenterHorizontally)
        .widthIn(min = 20.dp)
    ) {
      Box(modifier = Modifier.align(Alignment.Center)) {
        val counterStyle = NectarTextStyles.boldBaseStyle().copy(
          color = if (counterColor == 0) colorResource(R.color.text_white) else Color(counterColor)
        )
        CounterRow(
          textStyle = counterStyle.copy(fontSize = CountdownTextSize),
          modifier = Modifier.sizeIn(minWidth = 15.dp, maxHeight = 25.dp),
          counterValues = counterValues
        )
      }
    }
    Box(modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 1.dp)) {
      val labelStyle = NectarTextStyles.lightCaptionStyle().copy(fontSize = 15.sp)
        .copy(color = if (labelColor == 0) colorResource(R.color.text_on_dark_black) else Color(labelColor))
      Text(
        text = sectionName,
        modifier = Modifier.sizeIn(minWidth = 30.dp),
        textAlign = TextAlign.Center,
        style = labelStyle.copy(fontSize = CountdownTextSize)
      )
    }
  }
}

/**
 * Shows the four units while visibleBinding is true and time remains, AnimatedPlaceholder once
 * time has run out, and LimitedTimeLabel when time remains but visibleBinding is false.
 */
@Composable
public fun CountdownView(
  endDate: Date,
  visibleBinding: Boolean,
  labelColor: Int,
  counterColor: Int,
  backgroundColor: Int
) {
  val remainingMs: Long = endDate.time - Date().time
  var isRunning by remember { mutableStateOf(true) }
  var isFlashing by remember { mutableStateOf(false) }
  val dayVals = remember { CounterValues() }
  val hourVals = remember { CounterValues() }
  val minuteVals = remember { CounterValues() }
  val secondVals = remember { CounterValues() }
  // An end date that is not at least 1 ms ahead skips the timer and goes straight to the
  // placeholder.
  if (remainingMs < 1L) {
    isRunning = false
  } else {
    // Because this is remembered, remainingMs only sets the starting value. Later recompositions
    // keep the ticked-down count.
    var remainingLocal by remember { mutableStateOf(remainingMs) }
    // A one-second tween flipped back and forth acts as the clock; each finished run takes a second off.
    animateIntAsState(
      targetValue = if (!isFlashing) 1 else 0,
      animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
      finishedListener = {
        remainingLocal -= 1000L
        isFlashing = !isFlashing
      }
    )
    // Keyed on a constant, so this runs once. It moves the animation target from 1 to 0 to start
    // the first run. The initial value already equals the target, so nothing would animate without
    // this step.
    LaunchedEffect(true) {
      isFlashing = true
    }
    // With under a second left, the countdown is treated as finished and the placeholder takes
    // over.
    if (remainingLocal < 1000L) {
      isRunning = false
    }

    // For example, 90,061,000 ms gives 1 day, 25 h % 24 = 1 h, 1501 min % 60 = 1 min and 90,061 s
    // % 60 = 1 s, so each unit shows "01". Days have no modulo, so a count above 99 shows three
    // digits.
    dayVals.update((remainingLocal / 86400000).toInt().toString().padStart(2, '0'))
    hourVals.update((remainingLocal / 3600000 % 24).toInt().toString().padStart(2, '0'))
    minuteVals.update((remainingLocal / 60000 % 60).toInt().toString().padStart(2, '0'))
    secondVals.update((remainingLocal / 1000 % 60).toInt().toString().padStart(2, '0'))
  }

  if (visibleBinding && isRunning) {
    Box {
      CountdownUnits(dayVals, hourVals, minuteVals, secondVals, labelColor, counterColor, backgroundColor)
    }
  } else if (!isRunning) {
    AnimatedPlaceholder(counterColor, backgroundColor)
  } else {
    LimitedTimeLabel(counterColor, backgroundColor)
  }
}

/**
 * Shown once the countdown has ended: an empty box with the background color, sliding in from
 * above.
 */
@Composable
public fun AnimatedPlaceholder(counterColor: Int, backgroundColor: Int) {
  AnimatedVisibility(
    visible = true,
    enter = fadeIn() + slideInVertically(initialOffsetY = { -it }),
    exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
  ) {
    Box(modifier = Modifier.withBackground(backgroundColor))
  }
}

/**
 * Shows a fixed limited-time string in the counter color over the background.
 */
@Composable
public fun LimitedTimeLabel(counterColor: Int, backgroundColor: Int) {
  Box(modifier = Modifier.withBackground(backgroundColor).padding(horizontal = 8.dp, vertical = 10.dp)) {
    Text(
      text = stringResource(R.string.countdown_pod_limited_time),
      style = NectarTextStyles.coloredBoldStyle(counterColor)
    )
  }
}
