/*
 * Returns true only when the business type Optional is empty and the flag is false, e.g. (empty,
 * false) gives true and (empty, true) gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object BusinessTypeEmptyCheck : (Pair<Optional<BusinessProfile.Type>, Boolean>) -> Boolean by { (type, check) ->
    type.isEmpty && !check
}
