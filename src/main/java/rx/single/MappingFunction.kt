package rx.single

import el.q0_2
import el.y_2
import kr.mellevo.optional.Optional
import ll.o_2
import u00.b_2

class MappingFunction(
    val kind: Int,
    val mapper: (Any?) -> Any?,
) : o_2<Any?, Any?> {

    // Applies mapper; kind only selects the cast applied to its result.
    override fun apply(value: Any?): Any? =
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
        }
}
