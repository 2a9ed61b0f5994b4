/*
 * A file-private action that does nothing when invoked, usable wherever a callback is required.
 */
package kr.mellevo.socarapp4.feature.returns.location

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
