package rx.single

import io.reactivex.SingleSource

internal class SingleCastCopy(private val mapper: (Any) -> Any) : (Any) -> SingleSource<Any> {
    override fun invoke(it: Any): SingleSource<Any> {
        // Unchecked cast; a non-SingleSource mapper result throws ClassCastException here.
        return mapper(it) as SingleSource<Any>
    }
}
