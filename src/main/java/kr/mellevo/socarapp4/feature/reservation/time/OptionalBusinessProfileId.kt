/*
 * Maps an Optional business profile to an Optional of its id, staying empty when no profile is
 * present.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

internal class OptionalBusinessProfileId : (Optional<BusinessProfile>) -> Optional<String> by { option ->
    option.map(BusinessProfileIdGetter())
}
