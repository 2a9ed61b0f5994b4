package rx.single

import kotlin.jvm.internal.Lambda

/**
 * Returns the stored value whatever Boolean it receives, true or false.
 */
class ConstantBooleanMapper(
	private val value:Any
):Lambda<Any>(1), Function1<Boolean, Any> {
	override fun invoke(it:Boolean):Any {
		return value
	}
}
