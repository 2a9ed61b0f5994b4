/*
 * Items that pass the predicate are held until the factory's Flowable finishes, then re-emitted;
 * all other items pass straight through.
 */
package rx.single

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource

class ListFlatMapIfMatched(
    val predicate: (Any) -> Boolean,
    val singleFactory: (Any) -> Flowable<Any?>
) : (Any) -> SingleSource<*> {
    override fun invoke(item: Any) = if (predicate(item)) {
        // toList waits for the Flowable to complete and propagates its error; the collected list
        // is then replaced by the original item.
        singleFactory(item).toList().map(ConstantListSupplier(item))
    }
    else {
        Single.just(item)
    }
}
