/*
 * Wraps a click logger for the incoming optional drive log in a Single whose result maps back to
 * the incoming signal.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import rx.single.irrelevant

class CommonLogMapper : (Any) -> SingleSource<out Any> {

    override fun invoke(signalAny: Any): SingleSource<out Any> {
        // Only the Optional class is checked at runtime; its element type is not.
        val optionalCommonLog = signalAny as Optional<DriveStatusViewModel.DriveCommonLog>
        val dummyAction = Singles.irrelevant(DriveDetailClickLogger(optionalCommonLog)).map { signalAny }
        return dummyAction
    }
}
