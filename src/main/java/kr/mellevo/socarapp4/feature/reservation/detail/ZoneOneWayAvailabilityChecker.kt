package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.isZoneOneWayAvailable
import kr.mellevo.protocol.server.PreviewCarRentalResult

/**
 * 미리보기 응답에서 존 원웨이(zone one-way) 서비스 이용 가능 여부를 판정합니다.
 */
internal object ZoneOneWayAvailabilityChecker : Function1<PreviewCarRentalResult, Boolean> {

    override fun invoke(preview: PreviewCarRentalResult): Boolean {
        // Relies entirely on the isZoneOneWayAvailable extension for this preview.
        return preview.isZoneOneWayAvailable
    }
}
