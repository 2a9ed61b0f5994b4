/*
 * Turns a Kotlin lambda into an RxJava Function that passes each value straight to mapper and
 * returns the result as the same object. The kind set at construction chooses which runtime type
 * check, if any, that result must pass. A result that fails its check throws a cast exception
 * inside apply, not later downstream.
 */
package rx.single

import io.reactivex.SingleSource
import io.reactivex.MaybeSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.controller.AppController
import io.reactivex.functions.Function
import launch.di.LaunchState
import rx.single.Irrelevant

/**
 * Values of kind outside 0..28, negatives included, take the else branch and need a SingleSource.
 */
class TypedMappingFunction(
    val kind: Int,
    val mapper: (Any?) -> Any?,
) : Function<Any?, Any?> {

    // Applies mapper; kind only selects the cast applied to its result.
    override fun apply(value: Any?): Any? =
        when (kind) {
            // Kinds 0, 4, 5, 8, 9, 11, 12, 13, 19 and 22 apply no check, so a null result passes
            // here but fails every checked kind.
            0 -> mapper(value)
            1 -> mapper(value) as MaybeSource<*>
            2 -> mapper(value) as Irrelevant
            3 -> mapper(value) as MaybeSource<*>
            4 -> mapper(value)
            5 -> mapper(value)
            6 -> mapper(value) as Irrelevant
            7 -> mapper(value) as SingleSource<*>
            8 -> mapper(value)
            9 -> mapper(value)
            10 -> mapper(value) as SingleSource<*>
            11 -> mapper(value)
            12 -> mapper(value)
            13 -> mapper(value)
            14 -> mapper(value) as SingleSource<*>
            15 -> mapper(value) as SingleSource<*>
            16 -> mapper(value) as Irrelevant
            17 -> mapper(value) as Optional<*>
            18 -> mapper(value) as SingleSource<*>
            19 -> mapper(value)
            20 -> mapper(value) as MaybeSource<*>
            21 -> mapper(value) as SingleSource<*>
            22 -> mapper(value)
            23 -> mapper(value) as Optional<*>
            24 -> mapper(value) as SingleSource<*>
            25 -> mapper(value) as SingleSource<*>
            26 -> mapper(value) as LaunchState<*>
            27 -> mapper(value) as LaunchState<*>
            28 -> mapper(value) as SingleSource<*>
            else -> {
                // Touches the companion so the controller class is initialized first.
                AppController.Companion
                mapper(value) as SingleSource<*>
            }
        }
}
