package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CheckPlaceResult

/**
 * 장소 확인에 성공하면 메시지 없이 true 를 반환합니다.
 */
object PlaceCheckFallbackMapper :
    (CheckPlaceResult) -> Pair<Optional<String>, Boolean> {

    /**
     * The result code is ignored, so every success maps to (no message, true).
     */
    override fun invoke(resultCode: CheckPlaceResult): Pair<Optional<String>, Boolean> =
        Optional.none<String>() to true
}
