// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), not served on Maven Central: the members this app calls.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.LensPosition

/** Picks one of the values a camera offers, or null when none fits. */
typealias FlashSelector = Iterable<Flash>.() -> Flash?
typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?

private fun <T> pick(value: T): Iterable<T>.() -> T? = { value.takeIf { it in this } }

fun off(): FlashSelector = pick(Flash.Off)
fun on(): FlashSelector = pick(Flash.On)
fun torch(): FlashSelector = pick(Flash.Torch)
fun back(): LensPositionSelector = pick(LensPosition.Back)
fun front(): LensPositionSelector = pick(LensPosition.Front)

/** The result of the first selector that finds a value. */
fun <T> firstAvailable(vararg selectors: Iterable<T>.() -> T?): Iterable<T>.() -> T? =
    { selectors.firstNotNullOfOrNull { it(this) } }
