package rx.single

import kotlin.jvm.internal.Lambda

/**
 * Returns its Boolean input unchanged, so true stays true, false stays false.
 */
object IdentityBooleanMapper:Lambda<Boolean>(1), Function1<Boolean, Boolean> {
	override fun invoke(it:Boolean):Boolean {
		return it
	}
}
