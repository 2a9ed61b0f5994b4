/*
 * Predicate over Booleans that returns its input unchanged, true for true and false for false.
 */
package rx.single

object IdentityPredicate : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean) = p1
}
