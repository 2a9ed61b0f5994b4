package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import rx.single.irrelevant

/**
 * Runs the drive-view log for the item, then emits the item itself.
 */
internal class DriveCommonLogMapper : (Any) -> q0_2<out Any> {
    override fun invoke(log: Any): q0_2<out Any> {
        // The cast throws if the input is not a DriveCommonLog.
        val commonLog = log as DriveStatusViewModel.DriveCommonLog
        // Emits the original item once the log call has run
        val mapper = ConstantValueFunction(log)
        return l_2.irrelevant(LogDriveView(commonLog))
            .map { mapper(it) }
    }
}
