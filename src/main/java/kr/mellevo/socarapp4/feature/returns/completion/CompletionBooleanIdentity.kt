/*
 * A stateless function object that returns its Boolean argument unchanged.
 */
package kr.mellevo.socarapp4.feature.returns.completion

object CompletionBooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean {
        return p1
    }
}
