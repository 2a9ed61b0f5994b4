package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.Maybe

// Waits for the mapped source to finish (ignoring its value) before emitting the original item.
internal class ConditionalCompletableAndThen(private val predicate: (Any) -> Boolean, private val mapper: (Any) -> Maybe<Any>) : (Any) -> SingleSource<Any> {
    override fun invoke(item: Any): SingleSource<Any> {
        return if (predicate(item)) {
            // The mapped source's value is dropped; an empty completion still emits the item, an
            // error propagates.
            mapper(item).ignoreElement().andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }
}
