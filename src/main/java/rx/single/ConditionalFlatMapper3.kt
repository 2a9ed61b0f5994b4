/*
 * Turns each item into a SingleSource. Items the predicate rejects pass through unchanged via
 * Single.just. For accepted items, the factory's flowable is collected with toList.
 */
package rx.single

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource

class ConditionalFlatMapper3

constructor(
    private val predicate: Function1<Any?, Boolean>,
    private val flowableFactory: Function1<Any?, Flowable<*>>,
) : Function1<Any, SingleSource<*>>

{
    // Returns the stored item whatever list it receives, even an empty one.
    private class ConstantListMapper(private val item: Any?) : Function1<List<*>, Any?>

    {
        override fun invoke(it: List<*>): Any? {
            return item
        }
    }

    // For matching items, waits for the whole flowable and then emits the original item.
    override fun invoke(item: Any): SingleSource<*> {
        return if (predicate.invoke(item))
            flowableFactory.invoke(item)
                .toList()
                .map(ConstantListMapper(item = item).let(::ListItemMapper))
        else
            Single.just(item)
    }
}
