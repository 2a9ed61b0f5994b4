/*
 * Does nothing, for places that require a no-argument callback.
 */
package kr.mellevo.socarapp4.feature.drive

object NoOpAction2 : () -> Unit {

    override fun invoke() {
        // no op
    }
}
