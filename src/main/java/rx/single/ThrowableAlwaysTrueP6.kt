/*
 * A shared predicate object that matches each throwable and never rejects one.
 */
package rx.single

internal object ThrowableAlwaysTrueP6 : (Throwable) -> Boolean {
    override fun invoke(p1: Throwable): Boolean {
        return true
    }
}
