package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PreviewCarRentalResult

/**
 * 예약 미리보기 결과(Optional)에서 반납 서비스 사용 가능 여부를 추출합니다.
 *
 * [isReturnByDelivery] 값을 기준으로 배송 반납/편도 반납 조건을 선택합니다.
 */
class ReturnServiceAvailabilityOptionMapper(
    private val isReturnByDelivery: Boolean,
) : Function1<Optional<PreviewCarRentalResult>, Optional<Boolean>> {

    /**
     * An empty preview stays empty instead of being reported as unavailable.
     */
    override fun invoke(option: Optional<PreviewCarRentalResult>): Optional<Boolean> {
        return option.map(ReturnServiceAvailabilityChecker(isReturnByDelivery))
    }
}
