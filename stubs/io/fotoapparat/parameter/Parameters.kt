// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), not served on Maven Central: the members this app calls.
package io.fotoapparat.parameter

data class Resolution(val width: Int, val height: Int)

sealed class Flash {
    data object Off : Flash()
    data object On : Flash()
    data object Torch : Flash()
}

sealed class LensPosition {
    data object Back : LensPosition()
    data object Front : LensPosition()
}
