package rx.single

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

// When the optional holds a value accepted by the predicate, collects the mapper's stream into a list and then emits the optional.
internal class OptionalListMapFunction<T : Any, R : Any>(
    private val predicate: (T) -> Boolean,
    private val mapper: (T) -> Flowable<R>,
) : (Optional<T>) -> SingleSource<Optional<T>> {

    override fun invoke(item: Optional<T>): SingleSource<Optional<T>> {
        // The isDefined check guards getOrThrow, so empty optionals never reach the predicate or
        // mapper.
        return if (item.isDefined && predicate(item.getOrThrow())) {
            // Waits for the mapper's stream to finish, then emits the original optional instead of
            // the list.
            mapper(item.getOrThrow()).toList().map { item }
        } else {
            // Empty or rejected optionals are re-emitted immediately.
            Single.just(item)
        }
    }
}
