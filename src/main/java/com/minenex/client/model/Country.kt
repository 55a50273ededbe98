package com.minenex.client.model

/** A country of the phone-number picker: its region, dial code, the code with its flag, its list label and flag. */
data class Country(
    val countryCode: String,
    val code: String,
    val dialCode: String,
    val label: String,
    val flag: String
)
