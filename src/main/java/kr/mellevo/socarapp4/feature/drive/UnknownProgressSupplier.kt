/*
 * Supplies UNKNOWN_PROGRESS_STATE as the default progress.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.protocol.server.driving.CarRentalProgress

object UnknownProgressSupplier : Function0<CarRentalProgress> {
    override fun invoke() = CarRentalProgress.UNKNOWN_PROGRESS_STATE
}
