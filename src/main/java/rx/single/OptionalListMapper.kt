/*
 * Discards the collected list, whatever its size, and returns the Optional given at construction.
 */
package rx.single

import kr.mellevo.optional.Optional
import kotlin.jvm.internal.Lambda

class OptionalListMapper(
	private val optional:Optional<*>
):Lambda<Optional<*>>(1), Function1<List<*>, Optional<*>> {
	override fun invoke(it:List<*>):Optional<*> {
		return optional
	}
}
