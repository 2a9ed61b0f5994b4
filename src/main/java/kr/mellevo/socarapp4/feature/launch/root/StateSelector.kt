/*
 * Extracts the launch state carried by a state signal, changing nothing else.
 */
package kr.mellevo.socarapp4.feature.launch.root

import launch.di.LaunchState

object StateSelector : (LaunchViewModel2.StateSignal) -> LaunchState {

    override fun invoke(event: LaunchViewModel2.StateSignal) = event.state
}
