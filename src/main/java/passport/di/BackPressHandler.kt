/*
 * Forwards any incoming event to the activity's back-press dispatcher, ignoring its content, so it
 * acts like the back button.
 */
package passport.di

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectActivity

class BackPressHandler(private val activity: PassportDisconnectActivity) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
