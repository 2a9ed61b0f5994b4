/*
 * Returns true only when the reservation tab is selected and the delivery location is unchanged;
 * for example, (true, false) gives true and (true, true) gives false.
 */
package app.injection.delivery

import kotlin.jvm.internal.Lambda

object AndNotPredicate : Lambda<Boolean>(1), Function1<Pair<Boolean, Boolean>, Boolean> {
    override fun invoke(p1: Pair<Boolean, Boolean>): Boolean {
        val (isReservationTabSelected, isDeliveryLocationChanged) = p1
        return isReservationTabSelected && isDeliveryLocationChanged.not()
    }
}
