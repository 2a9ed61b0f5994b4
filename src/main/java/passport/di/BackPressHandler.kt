package passport.di

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectActivity

/**
 * Hands the event to the back-press dispatcher, so registered callbacks run before the default
 * back behaviour.
 */
class BackPressHandler(private val activity: PassportDisconnectActivity) : (BackPressEvent) -> Unit {

    override fun invoke(event: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
