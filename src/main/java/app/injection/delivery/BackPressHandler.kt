/*
 * Forwards each Irrelevant event to the activity's back-press dispatcher, so a stream item acts
 * like pressing back.
 */
package app.injection.delivery

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

class BackPressHandler(private val activity: DeliveryLocationHomeActivity) : Function1<Irrelevant, Unit> {
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
