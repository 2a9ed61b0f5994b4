/*
 * Adapts a Kotlin mapper into an RxJava Function whose result is checked against a type chosen by
 * a fixed index. apply runs the mapper once per item and returns its result unchanged. The cast
 * only checks the result, so a null or mismatched value throws instead of passing on.
 */
package app.bike.map

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import org.reactivestreams.Publisher
import io.reactivex.SingleSource
import io.reactivex.MaybeSource

// Applies the wrapped mapper; the index selects the type its result is expected to have.
internal class ApplyDispatcher(
    private val switchIndex: Int,
    private val mapper: (Any?) -> Any?,
) : io.reactivex.functions.Function<Any, Any?> {
    /**
     * The index is fixed at construction, so every call takes the same branch. For example, with
     * switchIndex 4 a mapper returning true gives back true, while one returning "yes" throws
     * ClassCastException.
     */
    override fun apply(t: Any): Any? = when (switchIndex) {
        0 -> {
            mapper(t) as Pair<*, *>
        }
        1 -> {
            mapper(t) as Triple<*, *, *>
        }
        2 -> {
            mapper(t) as Tuple4<*, *, *, *>
        }
        3 -> {
            mapper(t) as Publisher<*>
        }
        4 -> {
            mapper(t) as Boolean
        }
        5 -> {
            mapper(t) as SingleSource<*>
        }
        6 -> {
            mapper(t) as SingleSource<*>
        }
        7 -> {
            mapper(t) as BikeMapViewModel.CameraToShow
        }
        8 -> {
            mapper(t) as SingleSource<*>
        }
        9 -> {
            mapper(t) as Pair<*, *>
        }
        10 -> {
            mapper(t) as BikeMapViewModel.HudComponentToShow
        }
        11 -> {
            mapper(t) as Pair<*, *>
        }
        12 -> {
            // This is the only branch with no cast: any result, null included, is returned
            // unchecked.
            mapper(t)
        }
        13 -> {
            mapper(t) as SingleSource<*>
        }
        14 -> {
            mapper(t) as SingleSource<*>
        }
        15 -> {
            mapper(t) as Optional<*>
        }
        16 -> {
            mapper(t) as SingleSource<*>
        }
        17 -> {
            mapper(t) as SingleSource<*>
        }
        18 -> {
            mapper(t) as MaybeSource<*>
        }
        19 -> {
            mapper(t) as SingleSource<*>
        }
        20 -> {
            mapper(t) as Pair<*, *>
        }
        21 -> {
            mapper(t) as SingleSource<*>
        }
        22 -> {
            mapper(t) as Set<*>
        }
        23 -> {
            mapper(t) as Optional<*>
        }
        24 -> {
            mapper(t) as Publisher<*>
        }
        25 -> {
            mapper(t) as SingleSource<*>
        }
        26 -> {
            mapper(t) as String
        }
        27 -> {
            mapper(t) as String
        }
        28 -> {
            mapper(t) as String
        }
        else -> {
            // Every index outside 0–28, negatives included, lands here and expects an Optional.
            mapper(t) as Optional<*>
        }
    }
}
