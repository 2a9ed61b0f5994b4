package rx.single

import io.reactivex.SingleSource as q0_2

internal class SingleCastCopy(private val mapper: (Any) -> Any) : (Any) -> q0_2<Any> {
    override fun invoke(it: Any): q0_2<Any> {
        // Unchecked cast; a non-q0_2 mapper result throws ClassCastException here.
        return mapper(it) as q0_2<Any>
    }
}
