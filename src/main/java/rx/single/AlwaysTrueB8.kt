/*
 * Predicate over non-null values that ignores its argument and always answers true.
 */
package rx.single

object AlwaysTrueB8 : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean = true
}
