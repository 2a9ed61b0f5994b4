package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.Flowable as l_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional

// Like OptionalListMapFunction, but hands the possibly absent value to the predicate and mapper.
internal class OptionalNullableListMapFunction<T : Any, R : Any>(
    private val predicate: (T?) -> Boolean,
    private val mapper: (T?) -> l_2<R>,
) : (Optional<T>) -> q0_2<Optional<T>> {

    override fun invoke(item: Optional<T>): q0_2<Optional<T>> {
        // An empty optional reaches the predicate as null, so the predicate decides for empty
        // items too.
        return if (predicate(item.getOrNull())) {
            // The mapper's list is dropped; the original optional is emitted once the stream
            // completes.
            mapper(item.getOrNull()).toList().map { item }
        } else {
            k0_2.just(item)
        }
    }
}
