/*
 * Answers true for every input, so filters using it pass everything.
 */
package rx.single

object AlwaysTruePredicateB : Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean {
        return true
    }
}
