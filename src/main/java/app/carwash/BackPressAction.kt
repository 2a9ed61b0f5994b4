/*
 * Forwards each emitted Irrelevant value, which it ignores, to the activity's back-press
 * dispatcher.
 */
package app.carwash

import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity
import rx.single.Irrelevant

class BackPressAction(
    private val activity: CarWashActivity,
) : (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
