/*
 * Runs a Single on the value of a defined Optional when that value passes the predicate, then
 * emits the same Optional.
 */
package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kotlin.jvm.internal.Lambda

class OptionalConditionalMapper2(
	private val predicate:Function1<Any, Any>,
	private val mapper:Function1<Any, Any>
):Lambda<SingleSource<out Optional<out Any>>>(1), Function1<Optional<*>, SingleSource<out Optional<out Any>>> {
	override fun invoke(item:Optional<*>):SingleSource<Optional<Any>> {
		return (if((item as Optional<Any?>).isDefined() && predicate(item.orThrow) as Boolean) {
			(mapper(item.orThrow) as Single<*>).map(OptionalConstantMapper(item) as Function1<Any, Optional<Any>>)
		} else {
			// Empty Optionals and rejected values skip the mapper, and the && keeps orThrow from
			// being read on an empty Optional.
			Single.just(item)
		} as SingleSource<Optional<Any>>)
	}
}
