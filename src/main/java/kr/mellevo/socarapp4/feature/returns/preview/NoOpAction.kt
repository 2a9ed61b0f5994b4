/*
 * A function that does nothing, for callbacks that need no action.
 */
package kr.mellevo.socarapp4.feature.returns.preview

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
