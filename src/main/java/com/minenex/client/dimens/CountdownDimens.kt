package com.minenex.client.dimens

import androidx.compose.ui.unit.sp

/** The text size of the countdown pod's digits and unit labels. */
val CountdownTextSize = 17.sp
