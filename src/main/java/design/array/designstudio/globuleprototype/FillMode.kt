/*
 * Sealed fill-mode choices; each mode string is matched by layer scaling code.
 */
package design.array.designstudio.globuleprototype

sealed class FillMode(val mode: String) {
    object Fit : FillMode("fit")
    object Fill : FillMode("fill")
}
