/*
 * Wraps a Kotlin one-argument function as an RxJava Function so it can be handed to Rx operators.
 * Each apply call invokes the function once, runs the result through a cast picked by kind, then
 * returns it as R.
 */
package app.ui.extensions

import io.reactivex.SingleSource
import kr.mellevo.ocr.network.model.CloudVisionRequest
import kr.mellevo.optional.Optional
import kr.mellevo.photo.camera.PhotoThumbnail
import io.reactivex.functions.Function
import kotlin.Function1

// Adapts a Kotlin function to an Rx Function; kind selects the type the result is cast to.
@Suppress("unchecked_cast")
class InvokeMapper<T, R>(private val kind: Int, private val function: Function1<T, R>) : Function<T, R> {
    /**
     * The outer cast to R is unchecked because R is erased, so only the inner, kind-specific cast
     * is checked at runtime. Every target type is nullable, so a null result passes any kind.
     */
    override fun apply(t: T): R = when (kind) {
        0 -> function(t)
        // For example, with kind 1, a function returning a String throws ClassCastException here
        // rather than later downstream.
        1 -> function(t) as Boolean?
        2 -> function(t) as Boolean?
        3 -> function(t) as SingleSource<*>?
        4 -> function(t) as SingleSource<*>?
        5 -> function(t) as SingleSource<*>?
        6 -> function(t) as SingleSource<*>?
        7 -> function(t) as SingleSource<*>?
        8 -> function(t) as Boolean?
        9 -> function(t) as SingleSource<*>?
        10 -> function(t) as SingleSource<*>?
        11 -> function(t) as SingleSource<*>?
        12 -> function(t) as CloudVisionRequest?
        13 -> function(t) as SingleSource<*>?
        14 -> function(t) as List<*>?
        15 -> function(t) as SingleSource<*>?
        16 -> function(t) as SingleSource<*>?
        17 -> function(t) as PhotoThumbnail?
        18 -> function(t) as SingleSource<*>?
        19 -> function(t) as List<*>?
        20 -> function(t) as List<*>?
        21 -> function(t) as SingleSource<*>?
        22 -> function(t) as SingleSource<*>?
        23 -> function(t) as Optional<*>?
        24 -> function(t) as Optional<*>?
        25 -> function(t) as Int?
        26 -> function(t) as Optional<*>?
        27 -> function(t) as Int?
        28 -> function(t) as List<*>?
        else -> function(t) as List<*>?
    } as R
}
