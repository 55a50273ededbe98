/*
 * Explore pod holding a greeting, points as an Int and as text, a formatted worth string, an error
 * message and a loading flag. It writes equals, hashCode and toString by hand over all six fields,
 * so two headers are equal only when every field matches, and equal headers always produce equal
 * hashes.
 */
package com.minenex.client.explore

import com.minenex.client.pod.ExplorePod

class Header(
    val rawPoints: Int,
    val greeting: String,
    val points: String,
    val formattedPointsWorth: String,
    val errorMessage: String,
    val isLoading: Boolean
) : ExplorePod() {

    /**
     * The Boolean compare runs first because it is cheapest; the order of these checks does not
     * change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Header) return false
        if (isLoading != other.isLoading) return false
        if (greeting != other.greeting) return false
        if (points != other.points) return false
        if (rawPoints != other.rawPoints) return false
        if (formattedPointsWorth != other.formattedPointsWorth) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    /**
     * Seeds with 1 or 0 from isLoading and folds each field in with multiplier 31; rawPoints is
     * added as its own value, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = if (isLoading) 1 else 0
        result = result * 31 + greeting.hashCode()
        result = result * 31 + points.hashCode()
        result = result * 31 + rawPoints
        result = result * 31 + formattedPointsWorth.hashCode()
        result = result * 31 + errorMessage.hashCode()
        return result
    }

    override fun toString(): String =
        "Header(isLoading=$isLoading, greeting=$greeting, points=$points, rawPoints=$rawPoints, " +
            "formattedPointsWorth=$formattedPointsWorth, errorMessage=$errorMessage)"
}
