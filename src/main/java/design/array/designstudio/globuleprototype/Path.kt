/*
 * Sealed set of asset paths to animation data JSON files; each path string suits
 * GlobuleAnimationLoop's jsonPath, which resolves layer images beside it.
 */
package design.array.designstudio.globuleprototype

sealed class Path(val path: String) {

    object Home : Path("animations/new_liquid_purple_purple/data.json")

    object Bounce : Path("animations/new_bounce_purple/data.json")

    object CelebrationRed : Path("animations/new_celebration_red/data.json")

    object CelebrationYellow : Path("animations/new_celebration_orange/data.json")

    object CelebrationGreen : Path("animations/new_celebration_green/data.json")



}
