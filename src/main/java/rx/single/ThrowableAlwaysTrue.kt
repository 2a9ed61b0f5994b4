/*
 * An error predicate that returns true for every Throwable it receives.
 */
package rx.single

internal object ThrowableAlwaysTrue : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean {
        return true
    }
}
