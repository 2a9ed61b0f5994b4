/*
 * Ignores its input and returns a new IllegalStateException with no message on each call.
 */
package rx.single

internal object IllegalStateErrorFactory : (Any) -> IllegalStateException {
    override fun invoke(it: Any): IllegalStateException {
        return IllegalStateException()
    }
}
