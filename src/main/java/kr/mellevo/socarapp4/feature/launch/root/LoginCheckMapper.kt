/*
 * Pairs each fallback-intent signal with the view model's login state, producing the
 * signal-and-flag Pair that IntentStarter accepts.
 */
package kr.mellevo.socarapp4.feature.launch.root

import io.reactivex.SingleSource
import rx.single.subscribeOnIo

internal class LoginCheckMapper(
    private val activity: RootActivity
) : (LaunchViewModel2.FallbackIntentSignal) -> SingleSource<out Pair<LaunchViewModel2.FallbackIntentSignal, Boolean>> {

    override fun invoke(signal: LaunchViewModel2.FallbackIntentSignal): SingleSource<out Pair<LaunchViewModel2.FallbackIntentSignal, Boolean>> {

        // subscribeOnIo moves the login check onto the IO scheduler, and map puts the incoming
        // signal back next to its result.
        return activity.viewModel.isLoggedIn
            .subscribeOnIo()
            .map { signal to it }
    }
}
