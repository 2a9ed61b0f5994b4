package rx.single

import io.reactivex.MaybeSource

internal class SingleSourceCast(private val mapper: (Any) -> Any) : (Any) -> MaybeSource<Any> {
    override fun invoke(it: Any): MaybeSource<Any> {
        // Unchecked cast: a mapper returning anything but MaybeSource fails here with ClassCastException.
        return mapper(it) as MaybeSource<Any>
    }
}
