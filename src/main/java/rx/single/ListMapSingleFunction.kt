package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.Flowable as l_2
import io.reactivex.SingleSource as q0_2

// When the predicate holds, collects the mapper's stream into a list and then emits the original item.
internal class ListMapSingleFunction<T : Any, R : Any>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> l_2<R>,
) : (T) -> q0_2<T> {

    override fun invoke(item: T): q0_2<T> {
        // The list of mapped elements is built only to wait for the stream to finish.
        return if (predicate(item)) {
            // The collected list is dropped and the original item is emitted; an empty stream
            // still emits it.
            mapper(item).toList().map { item }
        } else {
            k0_2.just(item)
        }
    }
}
