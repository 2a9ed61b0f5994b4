package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalActivity

/**
 * Copies rental id, interval and type from the move event into ModifyIntervalActivity start
 * arguments, field for field.
 */
object ModifyIntervalArgsMapper : (DriveStatusViewModel.MoveToModifyActivity) -> ModifyIntervalActivity.StartArgs {
    override fun invoke(it: DriveStatusViewModel.MoveToModifyActivity): ModifyIntervalActivity.StartArgs {
        return ModifyIntervalActivity.StartArgs(carRentalId = it.rentalId, interval = it.interval, type = it.type)
    }
}
