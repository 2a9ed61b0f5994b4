package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

/**
 * [Optional] [Location]이 정의되어 있는지 확인하는 함수 클래스
 *
 * 이 클래스는 [Optional]에서 위치가 존재하는지 확인하고,
 * 값이 존재하면 `true`, 존재하지 않으면 `false`를 반환합니다.
 */
class IsOptionalLocationDefined : Function1<Optional<Location>, Boolean> {
    /**
     * [Optional] [Location]이 정의되어 있는지 확인
     *
     * 값이 존재하면 `true`, 존재하지 않으면 `false`를 반환합니다.
     *
     * @param option [Location]을 포함하는 [Optional]
     * @return 위치가 정의되어 있으면 `true`, 없으면 `false`
     */
    override fun invoke(option: Optional<Location>): Boolean {
        // Checking isDefined first keeps getOrThrow from ever throwing here; an empty Optional
        // returns false.
        if (option.isDefined) {
            option.getOrThrow()
            return true
        }
        return false
    }
}
