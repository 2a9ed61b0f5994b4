package app.di.reportswipe

import app.recyclerview.animation.PageChangeListener
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.report.swipe.ReportCarSwipeImageActivity

/** 페이지 전환 → 위치 업데이트 */
private val SelectedOffsetUpdater = { activity: ReportCarSwipeImageActivity ->
    { _: PageChangeListener, offset: Int ->
        activity.viewModel.selectedOffset.onNext(offset.asOptional())
    }
}
