package kr.mellevo.socarapp4.feature.launch.root

import el.q0_2
import app.di.ads.subscribeOnIo

/**
 * Pairs an intent signal with the current login status so later steps can branch on both.
 */
internal class LoginCheckMapper(
    private val activity: RootActivity
) : (RootViewModel.IntentSignal) -> q0_2<out Pair<RootViewModel.IntentSignal, Boolean>> {

    override fun invoke(signal: RootViewModel.IntentSignal): q0_2<out Pair<RootViewModel.IntentSignal, Boolean>> {

        // The login check is subscribed on the IO scheduler, and the original signal is kept
        // beside its result.
        return activity.viewModel.isLoggedIn()
            .subscribeOnIo()
            .map { signal to it }
    }
}
