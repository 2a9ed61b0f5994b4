/*
 * Leaves the validation result unchanged and unwraps the optional bookable string to a nullable
 * one, so an empty Optional becomes null.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.bike.v1.GetBikeMeValidateResult

object ValidateResultMapper : Function1<Pair<GetBikeMeValidateResult, Optional<String>>, Pair<GetBikeMeValidateResult, String?>> by { (validateResult, bookable) ->
    validateResult to bookable.getOrNull()
}
