/*
 * A nullable-input predicate that ignores its argument and always returns true.
 */
package rx.single

internal object AlwaysTrueObjectFunction : (Any?) -> Boolean {
    override fun invoke(o: Any?): Boolean {
        return true
    }
}
