/*
 * Ignores its argument and always returns the value captured at construction.
 */
package rx.single

import kotlin.jvm.internal.Lambda

class ConstantMapper(
	private val value:Any
):Lambda<Any>(1), Function1<Any, Any> {
	override fun invoke(it:Any):Any {
		return value
	}
}
