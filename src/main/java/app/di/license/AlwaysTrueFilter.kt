/*
 * Predicate over Unit that accepts every value, so each emission passes.
 */
package app.di.license

object AlwaysTrueFilter : (Unit) -> Boolean {
    override fun invoke(it: Unit): Boolean = true
}
