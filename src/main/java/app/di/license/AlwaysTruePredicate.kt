/*
 * Predicate over Unit emissions that accepts every one, always returning true.
 */
package app.di.license

object AlwaysTruePredicate : (Unit) -> Boolean {

    override fun invoke(it: Unit): Boolean = true
}
