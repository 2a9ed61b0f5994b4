package kr.mellevo.socarapp4.feature.reservation.map

/**
 * 반납 지도 화면의 뒤로가기 이벤트를 처리하는 함수 클래스
 *
 * [ReturnMapActivity]의 뒤로가기 디스패처를 실행합니다.
 *
 * @property activity ReturnMapActivity 인스턴스
 */
class ReturnMapBackHandler(val activity: ReturnMapActivity) : Function1<Unit, Unit> {

    /**
     * 뒤로가기 이벤트 처리
     *
     * [ReturnMapActivity]의 뒤로가기 디스패처를 실행합니다.
     *
     * @param unit Unit (사용되지 않음)
     */
    override fun invoke(unit: Unit) {
        // Going through the dispatcher rather than finishing directly lets registered back
        // callbacks handle the press first.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
