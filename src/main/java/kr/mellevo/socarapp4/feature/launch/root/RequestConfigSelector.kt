/*
 * Looks up the request config registered for a launch state in RootActivity.requestConfigs; a
 * state with no entry throws IllegalArgumentException.
 */
package kr.mellevo.socarapp4.feature.launch.root

import launch.di.LaunchState

class RequestConfigSelector(
    private val activity: RootActivity
) : (LaunchState) -> RootActivity.RequestConfig {

    override fun invoke(state: LaunchState) = requireNotNull(activity.requestConfigs[state])
}
