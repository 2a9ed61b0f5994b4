/*
 * A parameterless action that does nothing, for callers that need a callback.
 */
package kr.mellevo.socarapp4.feature.drive

object NoOpAction3 : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
