/*
 * A predicate that is true only for the integer 3.
 */
package app.web

object IsCodeThree : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it == 3
}
