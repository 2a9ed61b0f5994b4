/*
 * Builds a failing Single for a blocked car return, picking the error from the incoming flag and
 * two captured values.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarReturnConditions
import kr.mellevo.protocol.server.GetCarReturnTasksResult

/**
 * Fails with a Bluetooth return nudge or with a ready-to-return failure.
 */
class ReturnFailureMapper(
    private val hasSeenNudge: Boolean,
    private val conditions: CarReturnConditions?
) : Function1<Boolean, SingleSource<out Pair<String, Optional<GetCarReturnTasksResult>>>> {
    override fun invoke(it: Boolean): SingleSource<out Pair<String, Optional<GetCarReturnTasksResult>>> {
        // A true flag with the nudge not yet seen gives BluetoothReturnNudgeException. Otherwise
        // the conditions must be non-null, or requireNotNull throws IllegalArgumentException
        // before Single.error is reached.
        return Single.error(
            if (it && !hasSeenNudge) SmartKeyViewModel.BluetoothReturnNudgeException()
            else SmartKeyViewModel.ReadyToReturnFailException(requireNotNull(conditions))
        )
    }
}
