/*
 * For each Optional, runs a side action only when it holds a value that passes the predicate, then
 * emits the same Optional unchanged.
 */
package rx.single

import kr.mellevo.optional.Optional
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource

class ConditionalOptional(

    val predicate: (Any?) -> Any?,

    val action: (Any?) -> Any?

) : (Optional<Any>) -> SingleSource<Optional<Any>> {

    override fun invoke(item: Optional<Any>): SingleSource<Optional<Any>> {

        // isDefined is checked first, so getOrThrow is never reached on an empty Optional; the
        // action's Maybe runs to completion with its value dropped, and its error fails the
        // returned Single.
        return if (item.isDefined && predicate.invoke(item.getOrThrow()) as Boolean) (action.invoke(item.getOrThrow()) as Maybe<*>).ignoreElement().andThen(
            Single.just(
                item
            )
        )

        else Single.just(item)

    }

}
