/*
 * Predicate over MoveToUpdateEndLocationSignal that is true only when rentalId passes the imported
 * isNotEmpty extension.
 */
package kr.mellevo.socarapp4.feature.drive

import app.uri.isNotEmpty

// 예약 ID가 전달되는 경우인지 확인한다.
object HasRentalIdPredicate : (DriveStatusViewModel.MoveToUpdateEndLocationSignal) -> Boolean {
    override fun invoke(signal: DriveStatusViewModel.MoveToUpdateEndLocationSignal): Boolean {
        return signal.rentalId.isNotEmpty()
    }
}
