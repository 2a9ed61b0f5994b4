/*
 * Pulls carClass out of an optional class-detail response through Optional.map, so downstream code
 * gets the car class detail instead of the whole response.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarClassDetail
import kr.mellevo.protocol.server.GetCarClassDetailResult

internal class CarClassDetailMapper : (Optional<GetCarClassDetailResult>) -> Optional<CarClassDetail> {
    override fun invoke(option: Optional<GetCarClassDetailResult>): Optional<CarClassDetail> = option.map(GetCarClassDetailResult::carClass)
}
