/*
 * Passes the focus flag through only when the text is non-empty, so (true, "") gives false.
 */
package app.signin.ui

object FocusPairPredicate : (Pair<Boolean, String>) -> Boolean {

    override fun invoke(p: Pair<Boolean, String>): Boolean {
        val (focus, text) = p

        return if (text.isNotEmpty()) {
            focus
        } else {
            false
        }
    }
}
