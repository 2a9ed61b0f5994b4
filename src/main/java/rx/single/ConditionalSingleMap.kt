package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource

// Runs the mapper only for matching items and still emits the original item.
internal class ConditionalSingleMap(private val predicate: (Any) -> Boolean, private val mapper: (Any) -> Single<Any>) : (Any) -> SingleSource<Any> {
    /**
     * The predicate is evaluated at invoke time, so it sees each item as it arrives.
     */
    override fun invoke(item: Any): SingleSource<Any> {
        return if (predicate(item)) {
            mapper(item).map { item }
        } else {
            Single.just(item)
        }
    }
}
