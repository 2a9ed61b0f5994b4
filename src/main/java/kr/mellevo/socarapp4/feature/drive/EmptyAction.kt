/*
 * A no-op for callers that need a () -> Unit callback.
 */
package kr.mellevo.socarapp4.feature.drive

object EmptyAction : () -> Unit {

    override fun invoke() {
        // do nothing
    }
}
