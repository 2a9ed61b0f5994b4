/*
 * Runs a Single for items the predicate accepts, yet always emits the original item.
 */
package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda

class ConditionalFlatMapper2(
	private val predicate:Function1<Any, Any>,
	private val mapper:Function1<Any, Any>
):Lambda<SingleSource<out Any>>(1), Function1<Any, SingleSource<out Any>> {
	override fun invoke(item:Any):SingleSource<Any> {
		return (if(predicate(item) as Boolean) {
			(mapper(item) as Single<*>).map(ConstantMapper(item) as Function1<Any, Any>)
		} else {
			// Rejected items skip the mapper and are emitted again at once.
			Single.just(item)
		} as SingleSource<Any>)
	}
}
