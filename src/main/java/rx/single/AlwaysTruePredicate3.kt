/*
 * A shared predicate object whose invoke returns true for any non-null argument.
 */
package rx.single

internal object AlwaysTruePredicate3 : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean = true
}
