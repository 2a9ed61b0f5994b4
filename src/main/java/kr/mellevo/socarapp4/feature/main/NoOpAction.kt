/*
 * Zero-argument callback that does nothing when invoked.
 */
package kr.mellevo.socarapp4.feature.main

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
