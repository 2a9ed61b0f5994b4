/*
 * Turns a driving fee result into a (drivingFee, additionalFee) pair, in that order.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.protocol.server.GetDrivingFeeResult

object FeeToPairMapper : (GetDrivingFeeResult) -> Pair<Int, Int> {
    override fun invoke(it: GetDrivingFeeResult) = it.drivingFee to it.additionalFee
}
