package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

/**
 * 장소 설정 완료 버튼 클릭 로깅을 수행하는 함수 클래스
 */
class SetLocationSubmitLogger : Function0<Unit> {

    /**
     * 장소 설정 완료 버튼 클릭 이벤트를 Analytics로 로깅합니다.
     */
    override fun invoke() {
        // These three fixed strings form the event key for analytics; changing any one of them
        // splits the logged data.
        AnalyticsEvent.Click(
            category = "set_location",
            component = "submit",
            screen = "d2d_oneway_setting"
        ).logAnalytics()
    }
}
