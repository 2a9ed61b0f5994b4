/*
 * Runs the action's Maybe to completion when the predicate holds for the item, then emits the
 * item; otherwise it emits the item at once.
 */
package rx.single

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource

class ConditionalSingle(
    val predicate: (Any) -> Any?,
    val action: (Any) -> Any?
) : (Any) -> SingleSource<Any> {
    override fun invoke(item: Any): SingleSource<Any> {
        // The predicate must return a Boolean; any other result throws here, before a Single is
        // built.
        return if (predicate(item) as Boolean) {
            (action(item) as Maybe<*>).ignoreElement().andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }

}
