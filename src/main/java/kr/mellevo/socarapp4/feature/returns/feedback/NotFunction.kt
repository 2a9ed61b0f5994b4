/*
 * Returns the negation of the given boolean.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

object NotFunction : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = !it
}
