/*
 * Builds car class detail request parameters from an optional string by wrapping the value through
 * Optional.map.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetCarClassDetailParams

internal class CarClassDetailParamsMapper : (Optional<String>) -> Optional<GetCarClassDetailParams> {
    override fun invoke(option: Optional<String>): Optional<GetCarClassDetailParams> = option.map { GetCarClassDetailParams(it) }
}
