/*
 * Accepts a delivery-regions result only when isExpired is false; NonExpiredDeliveryRegions uses
 * it as its filter.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.GetDeliveryRegionsResult
import kr.mellevo.protocol.server.isExpired

object NonExpiredPredicate: Function1<GetDeliveryRegionsResult, Boolean> {
    override operator fun invoke(
      result: GetDeliveryRegionsResult, 
    ): Boolean {
      return !result.isExpired
    }
  }
