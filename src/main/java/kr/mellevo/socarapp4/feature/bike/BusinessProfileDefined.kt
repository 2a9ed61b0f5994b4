/*
 * A predicate that is true only when the optional business profile holds a value, delegating to
 * isDefined.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object BusinessProfileDefined : Function1<Optional<BusinessProfile>, Boolean> by { it.isDefined() }
