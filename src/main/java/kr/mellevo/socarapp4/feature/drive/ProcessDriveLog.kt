package kr.mellevo.socarapp4.feature.drive

import rx.single.Irrelevant
import rx.single.irrelevant
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.drive.DriveStatusViewModel.DriveCommonLog

/**
 * Turns a log and an operation pair into a single that records a click and then emits the
 * Irrelevant value.
 */
class ProcessDriveLog(
    private val screenName: String
) : Function1<Pair<Optional<DriveCommonLog>, Optional<String>>, SingleSource<out Irrelevant>> {
    override fun invoke(pair: Pair<Optional<DriveCommonLog>, Optional<String>>): SingleSource<out Irrelevant> {
        val (log, option) = pair
        // The click is logged as a side effect before the single emits.
        return Singles.irrelevant(
            LogOperationClick(
                log = log,
                option = option,
                name = screenName
            )
        )
    }
}
