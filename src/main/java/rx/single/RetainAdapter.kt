/*
 * Exposes a Kotlin function as an RxJava Predicate; a non-Boolean result fails the cast.
 */
package rx.single

import io.reactivex.functions.Predicate

class RetainAdapter(
	private val function: Function1<Any?, Any>
):Predicate<Any?> {
	override fun test(p1:Any?):Boolean {
		return function.invoke(p1) as Boolean
	}
}
