package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.common.PinLocation

/**
 * [Optional] [PinLocation]을 지도 위치들의 집합으로 변환하는 함수 클래스
 *
 * [Optional]이 존재하면 위치를 집합으로 변환하고,
 * 존재하지 않으면 빈 집합을 반환합니다.
 */
class PinLocationsToSet : Function1<Optional<PinLocation>, Set<Location>> {
    /**
     * [Optional] [PinLocation]을 지도 위치들의 집합으로 변환
     *
     * [Optional]이 존재하면 위치를 집합으로 변환하고,
     * 존재하지 않으면 빈 집합을 반환합니다.
     *
     * @param optional [PinLocation]을 포함하는 [Optional]
     * @return 지도 위치들의 집합
     */
    override fun invoke(optional: Optional<PinLocation>): Set<Location> {
        // An empty Optional ends as an empty set; a present one ends as a set holding exactly its
        // anyLocation, so the result never has more than one element.
        return optional
            .map(PinLocationToLocation)
            .map(LocationToSet)
            .getOrEmpty()
    }

    /**
     * [PinLocation]을 [Location]으로 변환하는 함수 객체
     *
     * 이 객체는 [PinLocation]의 [PinLocation.anyLocation]을 추출합니다.
     */
    object PinLocationToLocation : Function1<PinLocation, Location> {
        /**
         * [PinLocation]을 [Location]으로 변환
         *
         * @param it [PinLocation] 인스턴스
         * @return [Location] 인스턴스
         */
        override fun invoke(it: PinLocation) = it.anyLocation
    }

    /**
     * [Location]을 지도 위치들의 집합으로 변환하는 함수 객체
     *
     * 이 객체는 [Location]을 집합으로 변환합니다.
     */
    object LocationToSet : Function1<Location, Set<Location>> {
        /**
         * [Location]을 지도 위치들의 집합으로 변환
         *
         * @param it [Location] 인스턴스
         * @return 지도 위치들의 집합 (하나의 위치를 포함)
         */
        override fun invoke(it: Location) = setOf(it)
    }
}
