/*
 * A singleton predicate over throwables that returns true for every error given.
 */
package rx.single

internal object AlwaysTrueThrowablePredicate1 : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean = true
}
