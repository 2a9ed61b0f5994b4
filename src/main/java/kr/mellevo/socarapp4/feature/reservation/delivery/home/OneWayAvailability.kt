/*
 * Derives optional one-way availability from the service types in a pin location's address result.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.isAbleOneWay
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class OneWayAvailability : Function1<Optional<PinLocationDetail>, Optional<Boolean>> {
    override fun invoke(option: Optional<PinLocationDetail>): Optional<Boolean> {
        return option.map {
            // A missing address result or service-type list short-circuits to null before
            // isAbleOneWay is called.
            it.anyAddressResult?.serviceTypes?.isAbleOneWay()
        }
    }
}
