/*
 * Splits a fallback-intent signal and login flag pair, then passes the signal's intent composer
 * and fallback, with the flag, to RootActivity.startIntentActivities.
 */
package kr.mellevo.socarapp4.feature.launch.root

class IntentStarter(private val activity: RootActivity) : (Pair<LaunchViewModel2.FallbackIntentSignal, Boolean>) -> Unit {

    override fun invoke(pair: Pair<LaunchViewModel2.FallbackIntentSignal, Boolean>) {

        val (signal, isLoggedIn) = pair
        with(signal) {
            activity.startIntentActivities(intentComposer, fallback, isLoggedIn)
        }
    }
}
