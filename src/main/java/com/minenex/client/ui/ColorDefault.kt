/*
 * Holds two hex color strings, each with a default when omitted.
 */
package com.minenex.client.ui

data class ColorDefault(val lightDefault: String = "#FFFFFF", val darkDefault: String = "#332D3E")
