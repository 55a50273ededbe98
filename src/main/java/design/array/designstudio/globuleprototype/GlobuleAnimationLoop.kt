package design.array.designstudio.globuleprototype

/**
 * These are private to this file, so only code in GlobuleAnimationLoop.kt can read them.
 */
private const val ARBITRARY_WIDTH_PADDING = 300
private const val ARBITRARY_HEIGHT = 400
