/*
 * Casts each stream item to SignalPayload; any other type throws ClassCastException, so
 * BranchResultFilter must run first.
 */
package launch.di

import kr.mellevo.socarapp4.feature.launch.LaunchViewModel

internal object BranchResultMapper : io.reactivex.functions.Function<Any, LaunchViewModel.SignalPayload> {
    override fun apply(it: Any): LaunchViewModel.SignalPayload = it as LaunchViewModel.SignalPayload
}
