package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

/**
 * 반납 지도 화면의 에러를 처리하는 함수 클래스
 *
 * 에러가 발생할 때 [ReturnMapViewModel]의 반납 위치 관련 상태를 초기화합니다.
 *
 * @property viewModel ReturnMapViewModel 인스턴스
 */
class ReturnMapErrorHandler(val viewModel: ReturnMapViewModel) : Function1<Throwable, Unit> {

    /**
     * 에러 처리
     *
     * 반납 위치 결과, 반납 위치 정보, 반납 위치 상세 정보,
     * 추가 비용을 비우고 반납 위치 상세 정보 표시 여부를 false로 설정합니다.
     *
     * @param it 발생한 에러
     */
    override fun invoke(it: Throwable) {
        // Every return-location field is cleared on any error, whatever the Throwable, so no stale
        // result stays beside a hidden detail view.
        viewModel.endLocationResult.onNext(Optional.none())
        viewModel.endLocationInfo.onNext(Optional.none())
        viewModel.endLocationDetail.onNext(Optional.none())
        viewModel.additionalCost.onNext(Optional.none())
        viewModel.endLocationDetailVisible.onNext(false)
    }
}
