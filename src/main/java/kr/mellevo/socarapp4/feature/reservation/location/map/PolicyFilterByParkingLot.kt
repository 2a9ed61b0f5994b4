/*
 * Keeps a policy string only for lots that are not free, or when no lot is known at all.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.uri.isNotEmpty
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrTrue
import kr.mellevo.protocol.server.ParkingLot

class PolicyFilterByParkingLot(private val parkingLot: Optional<ParkingLot>) : (Optional<String>) -> Optional<String> {
    override fun invoke(policy: Optional<String>): Optional<String> {
        // Example: a free lot gives empty whatever the policy; with no lot, a policy that passes
        // isNotEmpty goes through unchanged.
        return (if (parkingLot.map(ParkingLotNotFreeCheck).getOrTrue() && policy.getOrNull().isNotEmpty()) policy.getOrEmpty() else null).asOptional()
    }
}
