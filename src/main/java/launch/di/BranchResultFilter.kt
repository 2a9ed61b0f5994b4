/*
 * Rx predicate that passes only LaunchViewModel.SignalPayload items from an untyped stream.
 */
package launch.di

import kr.mellevo.socarapp4.feature.launch.LaunchViewModel

internal object BranchResultFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean = it is LaunchViewModel.SignalPayload
}
