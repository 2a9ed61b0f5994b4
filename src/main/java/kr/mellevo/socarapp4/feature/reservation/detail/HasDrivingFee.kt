/*
 * Reports true when the optional driving fee is defined and false when it is absent.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.DrivingFee

class HasDrivingFee : Function1<Optional<DrivingFee>, Boolean> {
    override fun invoke(option: Optional<DrivingFee>): Boolean =
        option.isDefined
}
