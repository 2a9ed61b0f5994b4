package app.di.reportswipe

import kr.mellevo.socarapp4.feature.report.swipe.ReportCarSwipeImageActivity

/** 인덱스 인디케이터 → 텍스트 바인딩 */
private val IndexIndicatorBinder = { activity: ReportCarSwipeImageActivity ->
    { label: String -> activity.binding.indexIndicator.text = label }
}
