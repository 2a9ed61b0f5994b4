package rx.single

import io.reactivex.SingleSource

internal class SingleCast(private val mapper: (Any) -> Any) : (Any) -> SingleSource<Any> {
    override fun invoke(it: Any): SingleSource<Any> {
        // Unchecked cast: a mapper returning anything but SingleSource throws ClassCastException.
        return mapper(it) as SingleSource<Any>
    }
}
