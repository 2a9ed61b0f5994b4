/*
 * A shared predicate object that answers true for every non-null value passed in.
 */
package rx.single

internal object AlwaysTrueFunctionN7 : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean {
        return true
    }
}
