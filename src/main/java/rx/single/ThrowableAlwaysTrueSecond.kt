/*
 * A Throwable predicate that always answers true, whatever the error.
 */
package rx.single

internal object ThrowableAlwaysTrueSecond : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean {
        return true
    }
}
