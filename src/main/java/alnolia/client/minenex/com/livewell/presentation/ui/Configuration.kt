/*
 * Holds the size, colours, stroke width and step count that the circular progress views read to
 * draw themselves.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

data class Configuration(
        val size: Size,
        val trackColor: Int,
        val progressColor: Int,
        val dotColor: Int,
        val textColor: Int,
        val strokeInPixels: Int,
        val progressSteps: Int
)
