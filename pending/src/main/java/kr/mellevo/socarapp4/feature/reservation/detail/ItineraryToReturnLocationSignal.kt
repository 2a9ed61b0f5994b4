package kr.mellevo.socarapp4.feature.reservation.detail

/**
 * [ReservationViewModel.ItineraryLocationDetail]에서 반납 위치 변경 신호용 모델을 생성합니다.
 *
 * 반납지 이름, 출발/반납 위치, 시간 범위, 대여 옵션을 전달합니다.
 */
object ItineraryToReturnLocationSignal : Function1<
    ReservationViewModel.ItineraryLocationDetail,
    ReservationViewModel.ChangeReturnLocationSignal,
    > {
    /**
     * The return location name is taken from endLocation.anyName, and the remaining fields are
     * copied straight from the itinerary.
     */
    override fun invoke(itinerary: ReservationViewModel.ItineraryLocationDetail): ReservationViewModel.ChangeReturnLocationSignal =
        ReservationViewModel.ChangeReturnLocationSignal(
            returnLocationName = itinerary.endLocation.anyName,
            startLocation = itinerary.startLocation,
            endLocation = itinerary.endLocation,
            interval = itinerary.interval,
            rentalOption = itinerary.rentalOption,
        )
}
