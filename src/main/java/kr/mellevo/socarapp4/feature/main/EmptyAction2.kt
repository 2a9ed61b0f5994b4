/*
 * A Function0 that does nothing when invoked, for use as a callback.
 */
package kr.mellevo.socarapp4.feature.main

object EmptyAction2 : Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }
}
