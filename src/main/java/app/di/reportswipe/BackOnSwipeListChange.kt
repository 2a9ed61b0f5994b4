package app.di.reportswipe

import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.report.swipe.ReportCarSwipeImageActivity

/** 목록 수신 → 뒤로 가기 처리 */
private val BackOnSwipeListChange = { activity: ReportCarSwipeImageActivity ->
    { _: List<UriString> -> activity.onBackPressedDispatcher.onBackPressed() }
}
