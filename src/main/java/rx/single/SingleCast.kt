package rx.single

import io.reactivex.SingleSource as q0_2

internal class SingleCast(private val mapper: (Any) -> Any) : (Any) -> q0_2<Any> {
    override fun invoke(it: Any): q0_2<Any> {
        // Unchecked cast: a mapper returning anything but q0_2 throws ClassCastException.
        return mapper(it) as q0_2<Any>
    }
}
