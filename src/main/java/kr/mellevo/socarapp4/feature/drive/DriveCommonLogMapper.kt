package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant

/**
 * Runs the drive-view log for the item, then emits the item itself.
 */
internal class DriveCommonLogMapper : (Any) -> SingleSource<out Any> {
    override fun invoke(log: Any): SingleSource<out Any> {
        // The cast throws if the input is not a DriveCommonLog.
        val commonLog = log as DriveStatusViewModel.DriveCommonLog
        // Emits the original item once the log call has run
        val mapper = ConstantValueFunction(log)
        return Singles.irrelevant(LogDriveView(commonLog))
            .map { mapper(it) }
    }
}
