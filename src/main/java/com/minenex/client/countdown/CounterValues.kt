package com.minenex.client.countdown

import androidx.compose.runtime.mutableStateOf

/**
 * One unit of the countdown (days, hours, ...): two slots that take turns, so that a new value
 * slides in while the old one slides out. update with the value already shown changes nothing.
 */
class CounterValues {
    val firstValue = mutableStateOf("")
    val secondValue = mutableStateOf("")
    val showFirst = mutableStateOf(true)

    fun update(value: String) {
        val shown = if (showFirst.value) firstValue else secondValue
        if (shown.value == value) return
        if (showFirst.value) secondValue.value = value else firstValue.value = value
        showFirst.value = !showFirst.value
    }
}
