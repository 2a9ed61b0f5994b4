/*
 * Wraps a Throwable as its cause and also exposes it through the throwable property.
 */
package rx.single

class WrappedThrowable(throwable: Throwable) : Throwable(throwable) {
    val throwable: Throwable = throwable
}
