/*
 * Returns true for any non-null value, so nothing is ever rejected.
 */
package rx.single

internal object AlwaysTrueValueFunction : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean {
        return true
    }
}
