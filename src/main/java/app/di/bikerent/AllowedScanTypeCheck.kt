/*
 * Returns true only when the scan type is 2, 4, 5 or 6.
 */
package app.di.bikerent

object AllowedScanTypeCheck : (Int) -> Boolean {
    override fun invoke(type: Int) = type in setOf(
        6,
        2,
        5,
        4
    )
}
