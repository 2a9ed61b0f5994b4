package rx.single

import io.reactivex.SingleSource as q0_2
import io.reactivex.MaybeSource as y_2
import kr.mellevo.optional.Optional
import io.reactivex.functions.Function as o_2
import org.reactivestreams.Publisher as b_2

class MappingFunction<T : Any, R : Any>(
    val kind: Int,
    val mapper: (T) -> R,
) : o_2<T, R> {

    // Applies mapper; kind only selects the cast applied to its result.
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T): R =
        when (kind) {
            // Casts only check the erased outer type, so a mismatched element type still passes
            // here.
            0 -> mapper(value) as b_2<*>
            // Kinds without a cast pass the mapper result through unchanged, including null.
            1 -> mapper(value)
            2 -> mapper(value)
            3 -> mapper(value) as Optional<*>
            4 -> mapper(value)
            5 -> mapper(value) as b_2<*>
            6 -> mapper(value) as b_2<*>
            7 -> mapper(value) as b_2<*>
            8 -> mapper(value) as y_2<*>
            9 -> mapper(value) as y_2<*>
            10 -> mapper(value) as b_2<*>
            11 -> mapper(value) as b_2<*>
            12 -> mapper(value) as q0_2<*>
            13 -> mapper(value) as b_2<*>
            14 -> mapper(value) as b_2<*>
            15 -> mapper(value)
            16 -> mapper(value)
            17 -> mapper(value)
            18 -> mapper(value)
            19 -> mapper(value)
            20 -> mapper(value) as y_2<*>
            21 -> mapper(value) as Optional<*>
            22 -> mapper(value) as y_2<*>
            23 -> mapper(value) as y_2<*>
            24 -> mapper(value) as y_2<*>
            25 -> mapper(value)
            26 -> mapper(value) as y_2<*>
            27 -> mapper(value) as y_2<*>
            28 -> mapper(value)
            else -> mapper(value)
        } as R
}
