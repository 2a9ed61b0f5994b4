/*
 * Sends any incoming event to the activity's back dispatcher, which runs the enabled back
 * callbacks as for a system back press.
 */
package welrolio

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

internal class WelroLioBackPressed(
    private val activity: WelroLioActivity
) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
