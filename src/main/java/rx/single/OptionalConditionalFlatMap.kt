package rx.single

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

// For a defined item that passes the predicate, drains the mapped stream and then re-emits the original item.
internal class OptionalConditionalFlatMap<T, R>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> Flowable<R>,
) : (Optional<T>) -> SingleSource<Optional<T>> {

    /**
     * When the item is empty or fails the predicate, it passes through unchanged and the mapper is
     * never called, so no side effect runs.
     */
    override fun invoke(item: Optional<T>): SingleSource<Optional<T>> = when {
        item.isDefined && predicate(item.getOrThrow()) -> mapper(item.getOrThrow()).toList().map(ListItemMapper(OptionalValueSupplier(item)))
        else -> Single.just(item)
    }

    /**
     * Ignores the collected list so the result carries the original Optional, not any mapped
     * value.
     */
    class OptionalValueSupplier<T>(private val value: Optional<T>) : (List<*>) -> Optional<T> {
        override fun invoke(it: List<*>): Optional<T> = value
    }
}
