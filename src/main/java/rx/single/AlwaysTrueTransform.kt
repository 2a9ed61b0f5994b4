/*
 * A single shared function that answers true for any input.
 */
package rx.single

import kotlin.jvm.internal.Lambda

object AlwaysTrueTransform:Lambda<Boolean>(1), Function1<Any, Boolean> {
	override fun invoke(it:Any):Boolean {
		return true
	}
}
