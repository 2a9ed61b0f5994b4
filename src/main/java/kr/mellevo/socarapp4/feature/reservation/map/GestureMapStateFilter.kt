package kr.mellevo.socarapp4.feature.reservation.map

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

/**
 * 제스처로 인한 지도 상태 변화를 필터링하는 함수 클래스
 *
 * 상단 컴포넌트가 숨겨진 상태에서 제스처로 인한 지도 이동일 때
 * true를 반환합니다.
 */
class GestureMapStateFilter : Function1<Pair<RentMapViewModel.TopComponentsMode, Optional<MapChangeReason>>, Boolean> {

    /**
     * 제스처로 인한 지도 상태 변화 필터링
     *
     * 이 메서드는 지도의 상단 컴포넌트 모드와 지도 변화 이유를 확인하여
     * 제스처로 인한 지도 이동인지 판단합니다.
     * 상단 컴포넌트가 숨겨진 상태에서 제스처로 인한 지도 이동일 때 true를 반환합니다.
     *
     * @param it Pair<[RentMapViewModel.TopComponentsMode], [Optional]<[MapChangeReason]>> 상단 컴포넌트 모드와 지도 변화 이유
     * @return 제스처로 인한 지도 이동이면 true, 그 외 false
     */
    override fun invoke(
        it: Pair<RentMapViewModel.TopComponentsMode, Optional<MapChangeReason>>,
    ): Boolean {
        // Both conditions must hold: an empty change reason counts as not a gesture through
        // getOrFalse, and any mode other than HiddenTopComponents returns false.
        return it.first is RentMapViewModel.TopComponentsMode.HiddenTopComponents &&
            it.second.map(IsGestureSource).getOrFalse()
    }

    /**
     * 제스처 소스 판단
     *
     * 이 객체는 지도 변화 이유가 제스처인지 판단합니다.
     */
    object IsGestureSource : Function1<MapChangeReason, Boolean> {

        /**
         * 제스처 소스 확인
         *
         * 이 메서드는 지도 변화 이유가 [MapChangeReason.GESTURE]인지 확인하여
         * 제스처로 인한 지도 이동인지 판단합니다.
         *
         * @param it [MapChangeReason] 지도 변화 이유
         * @return 제스처로 인한 지도 이동이면 true, 그 외 false
         */
        override fun invoke(it: MapChangeReason) = it == MapChangeReason.GESTURE
    }
}
