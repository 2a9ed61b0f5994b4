package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.PreviewCarRentalResult

/**
 * 미리보기 결과의 availableServiceTypes를 기준으로 반납 서비스 사용 가능 여부를 계산합니다.
 *
 * 배송 반납은 RETURN_BY_DELIVERY 포함 여부로, 편도 반납은 ONE_WAY 또는 ZONE_ONE_WAY 포함 여부로 판단합니다.
 */
class ReturnServiceAvailabilityChecker(
    private val isReturnByDelivery: Boolean,
) : Function1<PreviewCarRentalResult, Boolean> {

    /**
     * With delivery return, only RETURN_BY_DELIVERY counts; otherwise ONE_WAY or ZONE_ONE_WAY is
     * enough. An empty type list gives false in both cases.
     */
    override fun invoke(preview: PreviewCarRentalResult): Boolean {
        val availableServiceTypes = preview.availableServiceTypes
        return if (isReturnByDelivery) {
            availableServiceTypes.contains(ServiceType.RETURN_BY_DELIVERY)
        } else {
            availableServiceTypes.contains(ServiceType.ONE_WAY) ||
                availableServiceTypes.contains(ServiceType.ZONE_ONE_WAY)
        }
    }
}
