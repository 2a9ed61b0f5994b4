package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate

/**
 * 예약 화면을 표시하는 신호를 필터링하는 Predicate 클래스
 *
 * 이 클래스는 ShowReservationSignal 타입인지 확인하여 필터링합니다.
 * 이벤트 스트림에서 예약 화면 표시 신호만 통과시키기 위해 사용됩니다.
 */
object ShowReservationSignalFilter : Predicate<Any> {
    /**
     * 예약 화면 표시 신호 판단
     *
     * 이 메서드는 입력 객체가 ShowReservationSignal 타입인지 확인합니다.
     *
     * @param it 필터링할 객체
     * @return ShowReservationSignal 타입이면 true, 그 외 false
     */
    override fun test(it: Any): Boolean {
        // Only this exact signal type passes; every other event on the stream is dropped.
        return it is RentMapViewModel.ShowReservationSignal
    }
}
