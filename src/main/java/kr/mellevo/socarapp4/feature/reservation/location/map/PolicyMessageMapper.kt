/*
 * Reduces an optional fee policy result to its policy message text; an undefined result stays
 * undefined.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetDeliveryParkingFeePolicyResult

class PolicyMessageMapper : (Optional<GetDeliveryParkingFeePolicyResult>) -> Optional<String> {
    override fun invoke(option: Optional<GetDeliveryParkingFeePolicyResult>): Optional<String> = option.map { result -> result.policyMessage?.value }
}
