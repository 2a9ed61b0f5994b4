package rx.single

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

// Like OptionalListMapFunction, but hands the possibly absent value to the predicate and mapper.
internal class OptionalNullableListMapFunction<T : Any, R : Any>(
    private val predicate: (T?) -> Boolean,
    private val mapper: (T?) -> Flowable<R>,
) : (Optional<T>) -> SingleSource<Optional<T>> {

    override fun invoke(item: Optional<T>): SingleSource<Optional<T>> {
        // An empty optional reaches the predicate as null, so the predicate decides for empty
        // items too.
        return if (predicate(item.getOrNull())) {
            // The mapper's list is dropped; the original optional is emitted once the stream
            // completes.
            mapper(item.getOrNull()).toList().map { item }
        } else {
            Single.just(item)
        }
    }
}
