/*
 * Shared action that does nothing, for places that require an action.
 */
package kr.mellevo.socarapp4.feature.returns.completion

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
