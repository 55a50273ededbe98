package com.minenex.client.graphics

data class Vector(
    var x: Float,
    var y: Float
) {

    constructor() : this(0f, 0f)

    /**
     * Adds other to the current vector. This mutates the original vector and modifies x and y.
     */
    fun add(other: Vector) {
        x += other.x
        y += other.y
    }

    /**
     * Adds other multiplied by scale, in place. For example, (1,1) plus (2,4) at scale 0.5 gives
     * (2,3).
     */
    fun addScaled(other: Vector, scale: Float) {
        x += other.x * scale
        y += other.y * scale
    }

    /**
     * Multiplies both components in place.
     */
    fun scale(scale: Float) {
        x *= scale
        y *= scale
    }
}
