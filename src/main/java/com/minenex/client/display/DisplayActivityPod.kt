/*
 * Holds the circles of a summary pod next to a title and description fixed for every instance, so
 * two pods are equal exactly when their circles lists are equal.
 */
package com.minenex.client.display

class DisplayActivityPod(
    val circles: List<DisplayCircle>,
) {
    /**
     * Not constructor parameters: these values are the same on every instance and cannot be set
     * from outside.
     */
    val title = "Your summary"
    private val titleLines = 0
    val description = "Well done! You have collected +2621 points, redeemed 8000 points and have 7898 points available."

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayActivityPod) return false
        if (title != other.title) return false
        // Always passes between instances, as these three fields are fixed; only circles can
        // differ.
        if (titleLines != other.titleLines) return false
        if (description != other.description) return false
        if (circles != other.circles) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = title.hashCode()
        hash = hash * 31 + titleLines
        hash = hash * 31 + description.hashCode()
        hash = hash * 31 + circles.hashCode()
        return hash
    }

    override fun toString(): String {
        return "DisplayActivityPod(title=$title, titleLines=$titleLines, description=$description, circles=$circles)"
    }

}
