/*
 * Turns each Optional into a SingleSource. The predicate and the factory both receive the value
 * returned by getOrNull. Rejected optionals pass through via Single.just, and for accepted ones
 * the factory's flowable is collected with toList.
 */
package rx.single

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

class OptionalFlatMapper2

constructor(
    private val predicate: Function1<Any?, Boolean>,
    private val flowableFactory: Function1<Any?, Flowable<*>>,
) : Function1<Optional<*>, SingleSource<*>>

{
    // Returns the original Optional itself, not its unwrapped value, whatever list it receives.
    private class ConstantOptionalMapper(private val optional: Optional<*>) : Function1<List<*>, Optional<*>>

    {
        override fun invoke(it: List<*>): Optional<*> {
            return optional
        }
    }

    // For matching values, waits for the whole flowable and then emits the original optional.
    override fun invoke(item: Optional<*>): SingleSource<*> {
        return if (predicate.invoke(item.getOrNull()))
            flowableFactory.invoke(item.getOrNull())
                .toList()
                .map(ConstantOptionalMapper(optional = item).let(::ListItemMapper))
        else
            Single.just(item)
    }
}
