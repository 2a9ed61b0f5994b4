/*
 * For each item, decides whether to run a side Maybe first, then emits that same item unchanged.
 */
package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.Maybe
import kotlin.jvm.internal.Lambda

class ConditionalCompletableMapper2(
	private val predicate:Function1<Any, Any>,
	private val mapper:Function1<Any, Any>
):Lambda<SingleSource<out Any>>(1), Function1<Any, SingleSource<out Any>> {
	override fun invoke(item:Any):SingleSource<Any> {
		// When the predicate holds, the Maybe's value is dropped and the item is emitted only
		// after the Maybe completes.
		return (if(predicate(item) as Boolean) {
			(mapper(item) as Maybe<*>).ignoreElement().andThen(Single.just(item))
		} else {
			Single.just(item)
		} as SingleSource<Any>)
	}
}
