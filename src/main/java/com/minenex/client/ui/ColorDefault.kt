package com.minenex.client.ui

/**
 * Hex colour strings used when no light or dark value is given.
 */
data class ColorDefault(val light: String = "#FFFFFF", val dark: String = "#332D3E")
