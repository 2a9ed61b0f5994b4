/*
 * Ignores its argument and returns a new IllegalStateException, without message, on each call.
 */
package rx.single

object IllegalStateExceptionFactory2 : (Any) -> IllegalStateException {
	override fun invoke(it: Any): IllegalStateException = IllegalStateException()
}
