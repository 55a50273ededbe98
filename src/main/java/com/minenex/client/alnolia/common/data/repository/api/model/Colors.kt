/*
 * Holds a light and a dark palette, and each color string defaults to empty when not passed.
 */
package com.minenex.client.alnolia.common.data.repository.api.model

data class Colors(val light: Color, val dark: Color) {

    data class Color(
        val backgroundColor: String = "",
        val foregroundPrimaryColor: String = "",
        val foregroundSecondaryColor: String = ""
    )
}
