/*
 * Reads the id of a BusinessProfile held in an Optional, returning an empty string when the option
 * is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class BusinessProfileIdExtractor : Function1<Optional<*>, String> {
    override fun invoke(option: Optional<*>): String {
        return (option.getOrNull() as BusinessProfile?)?.id ?: ""
    }
}
