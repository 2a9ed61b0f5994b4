/*
 * Adapts an untyped Kotlin function into an RxJava Function whose result is checked against a type
 * fixed by an integer index. Each apply call runs the wrapped function once and casts its result.
 * A mismatch throws ClassCastException, which inside an RxJava operator ends the stream with an
 * error. An instance keeps one index for its life, so the index must agree with what the wrapped
 * function returns.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import android.content.Intent
import android.net.Uri
import io.reactivex.SingleSource
import io.reactivex.MaybeSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.BikeDetailData
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity
import io.reactivex.functions.Function

// Applies the wrapped function and casts its result to the type selected by index.
class FunctionDispatcher(
    private val index: Int,
    private val function: (Any?) -> Any?
) : Function<Any?, Any?> {
    /**
     * Example: with index 5, a function returning 42 fails the String cast. A null result fails
     * every branch because each target type is non-null.
     */
    override fun apply(t: Any?): Any? =
        when (index) {
            0 -> function(t) as Boolean
            1 -> function(t) as Boolean
            2 -> function(t) as Boolean
            // Generic targets are checked only by raw type because type arguments are erased, so a
            // MaybeSource or Set with the wrong element type passes here.
            3 -> function(t) as MaybeSource<*>
            4 -> function(t) as IdentificationViewModel.CapturedAuthData
            5 -> function(t) as String
            6 -> function(t) as String
            7 -> function(t) as String
            8 -> function(t) as BikeDetailData
            9 -> function(t) as String
            10 -> function(t) as String
            11 -> function(t) as Optional<*>
            12 -> function(t) as kotlin.Pair<*, *>
            13 -> function(t) as BriveRexActivity.StartArgs
            14 -> function(t) as BikeMapViewModel.HudComponentToShow
            15 -> function(t) as Set<*>
            16 -> function(t) as Set<*>
            17 -> function(t) as MaybeSource<*>
            18 -> function(t) as SingleSource<*>
            19 -> function(t) as MaybeSource<*>
            20 -> function(t) as String
            21 -> function(t) as String
            22 -> function(t) as Uri
            23 -> function(t) as Intent
            24 -> function(t) as MaybeSource<*>
            25 -> function(t) as SingleSource<*>
            26 -> function(t) as Set<*>
            27 -> function(t) as Optional<*>
            28 -> function(t) as SingleSource<*>
            else -> function(t) as Optional<*>
        }
}
