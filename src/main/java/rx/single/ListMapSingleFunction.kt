package rx.single

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.SingleSource

// When the predicate holds, collects the mapper's stream into a list and then emits the original item.
internal class ListMapSingleFunction<T : Any, R : Any>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> Flowable<R>,
) : (T) -> SingleSource<T> {

    override fun invoke(item: T): SingleSource<T> {
        // The list of mapped elements is built only to wait for the stream to finish.
        return if (predicate(item)) {
            // The collected list is dropped and the original item is emitted; an empty stream
            // still emits it.
            mapper(item).toList().map { item }
        } else {
            Single.just(item)
        }
    }
}
