/*
 * Wraps a lambda as an RxJava Function and checks its result against the type that goes with a
 * numeric kind code. The kind is fixed when the object is built. Each call to apply runs the
 * lambda once and then casts its result according to that kind. From kind 7 onward the call runs
 * inside a with block on ReturnMapViewModel.Companion, but the block only calls the lambda, so the
 * result is the lambda's value after the cast.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Maybe
import io.reactivex.SingleSource
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import io.reactivex.functions.Function

/**
 * The kind selects which cast apply performs, and function produces the value. Kinds 0 to 28 each
 * have their own branch, and any other value falls through to the Boolean cast.
 */
class ApplyDispatcher(private val kind: Int, private val function: (Any?) -> Any?) : Function<Any?, Any?> {

    /**
     * Each cast is to a nullable type, so a null result passes through and a result of the wrong
     * type throws ClassCastException. For example, with kind 5, a lambda returning 3 gives 3, null
     * gives null, and "3" throws. RxJava 2 operators such as map reject a null result from the
     * Function.
     */
    override fun apply(p: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // Generic type arguments are erased at runtime, so this checks only that the value
                // is a Set, not what it holds; the same goes for the SingleSource, Maybe, Pair,
                // Triple and Optional casts.
                function(p) as Set<*>?
            }

            1 -> {
                function(p) as MapMarkerCondition?
            }

            2 -> {
                function(p) as SingleSource<*>?
            }

            3 -> {
                function(p) as SingleSource<*>?
            }

            4 -> {
                function(p) as Triple<*, *, *>?
            }

            5 -> {
                function(p) as Int?
            }

            6 -> {
                function(p) as Pair<*, *>?
            }

            7 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as MapMarkerCondition?
                }
            }

            8 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as Optional<*>?
                }
            }

            9 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as MapMarkerCondition?
                }
            }

            10 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as Maybe<*>?
                }
            }

            11 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as Optional<*>?
                }
            }

            12 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as Optional<*>?
                }
            }

            13 -> {

                with(ReturnMapViewModel.Companion) {
                    // Kinds 13 and 16 do no cast, so any value the lambda returns is passed on
                    // unchecked.
                    function(p)
                }
            }

            14 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as SingleSource<*>?
                }
            }

            15 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as Maybe<*>?
                }
            }

            16 -> {

                with(ReturnMapViewModel.Companion) {
                    function(p)
                }
            }

            17 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as ReturnMapViewModel.CameraToShow?
                }
            }

            18 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as SingleSource<*>?
                }
            }

            19 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as Maybe<*>?
                }
            }

            20 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as Boolean?
                }
            }

            21 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as SingleSource<*>?
                }
            }

            22 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as Pair<*, *>?
                }
            }

            23 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as SingleSource<*>?
                }
            }

            24 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as Optional<*>?
                }
            }

            25 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as ReturnMapViewModel.CameraToShow?
                }
            }

            26 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as Maybe<*>?
                }
            }

            27 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as MapState?
                }
            }

            28 -> {

                with(ReturnMapViewModel.Companion) {

                    function(p) as Maybe<*>?
                }
            }

            else -> {

                with(ReturnMapViewModel.Companion) {

                    // This is the fallback for every kind outside 0 to 28, including negative
                    // values.
                    function(p) as Boolean?
                }
            }
        }
    }
}
