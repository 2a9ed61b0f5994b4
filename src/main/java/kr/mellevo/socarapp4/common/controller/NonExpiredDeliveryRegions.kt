/*
 * Passes an optional delivery-regions result through Optional.filter with NonExpiredPredicate, so
 * a result stays only if that predicate accepts it.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetDeliveryRegionsResult

object NonExpiredDeliveryRegions: Function1<Optional<GetDeliveryRegionsResult>, Optional<GetDeliveryRegionsResult>> {
    override operator fun invoke(
      optional: Optional<GetDeliveryRegionsResult>, 
    ): Optional<GetDeliveryRegionsResult> {
      return optional.filter(NonExpiredPredicate)
    }
  }
