package rx.single

import io.reactivex.MaybeSource as y_2

internal class SingleSourceCast(private val mapper: (Any) -> Any) : (Any) -> y_2<Any> {
    override fun invoke(it: Any): y_2<Any> {
        // Unchecked cast: a mapper returning anything but y_2 fails here with ClassCastException.
        return mapper(it) as y_2<Any>
    }
}
