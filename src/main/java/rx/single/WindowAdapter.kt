/*
 * Exposes a Kotlin function as an RxJava Function and returns its result unchanged.
 */
package rx.single

import io.reactivex.functions.Function

class WindowAdapter(
	private val function: Function1<Any?, Any>
):Function<Any?, Any> {
	override fun apply(p1:Any?):Any {
		return function.invoke(p1)
	}
}
