/*
 * Creates a fresh IllegalStateException with no message, whatever argument it receives.
 */
package rx.single

internal object IllegalStateFactoryOne : Function1<Any, IllegalStateException> {
    override fun invoke(p1: Any): IllegalStateException {
        return IllegalStateException()
    }
}
