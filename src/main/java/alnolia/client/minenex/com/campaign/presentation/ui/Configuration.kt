/*
 * Fixed values for drawing progress: size, colours, stroke width in pixels and step count.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

data class Configuration(
    val size: Size,
    val trackColor: Int,
    val progressColor: Int,
    val dotColor: Int,
    val textColor: Int,
    val strokeInPixels: Int,
    val progressSteps: Int
)
