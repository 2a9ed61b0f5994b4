/*
 * Wraps a (T) -> R lambda as an RxJava Function that runs the lambda once per value and returns
 * its result. The kind chosen at construction decides whether that result is first checked against
 * Publisher, MaybeSource, SingleSource or Optional. A failed check throws from apply.
 */
package rx.single

import io.reactivex.SingleSource
import io.reactivex.MaybeSource
import kr.mellevo.optional.Optional
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * The final cast to R is unchecked because R is erased, so it never fails in apply. Only the
 * per-kind casts can fail.
 */
class MappingFunction<T : Any, R : Any>(
    val kind: Int,
    val mapper: (T) -> R,
) : Function<T, R> {

    // Applies mapper; kind only selects the cast applied to its result.
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T): R =
        when (kind) {
            // Kinds 1, 2, 4, 15 to 19, 25, 28 and any value outside 0..28 return the result with
            // no check.
            0 -> mapper(value) as Publisher<*>
            1 -> mapper(value)
            2 -> mapper(value)
            3 -> mapper(value) as Optional<*>
            4 -> mapper(value)
            5 -> mapper(value) as Publisher<*>
            6 -> mapper(value) as Publisher<*>
            7 -> mapper(value) as Publisher<*>
            8 -> mapper(value) as MaybeSource<*>
            9 -> mapper(value) as MaybeSource<*>
            10 -> mapper(value) as Publisher<*>
            11 -> mapper(value) as Publisher<*>
            12 -> mapper(value) as SingleSource<*>
            13 -> mapper(value) as Publisher<*>
            14 -> mapper(value) as Publisher<*>
            15 -> mapper(value)
            16 -> mapper(value)
            17 -> mapper(value)
            18 -> mapper(value)
            19 -> mapper(value)
            20 -> mapper(value) as MaybeSource<*>
            21 -> mapper(value) as Optional<*>
            22 -> mapper(value) as MaybeSource<*>
            23 -> mapper(value) as MaybeSource<*>
            24 -> mapper(value) as MaybeSource<*>
            25 -> mapper(value)
            26 -> mapper(value) as MaybeSource<*>
            27 -> mapper(value) as MaybeSource<*>
            28 -> mapper(value)
            else -> mapper(value)
        } as R
}
