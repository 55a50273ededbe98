package com.minenex.client.model

/**
 * One row of the country picker: the region (lower case), its dialling code, the code shown beside
 * the phone number (flag and "+code"), the list label and the flag.
 */
data class Country(
    val region: String,
    val dialCode: String,
    val code: String,
    val label: String,
    val flag: String
)
