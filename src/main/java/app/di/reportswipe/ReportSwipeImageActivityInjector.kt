/*
 * Injection entry for ReportCarSwipeImageActivity, obtained through the component's plus operator.
 */
package app.di.reportswipe

import kr.mellevo.socarapp4.feature.report.swipe.ReportCarSwipeImageActivity

interface ReportSwipeImageActivityInjector {

    fun inject(activity: ReportCarSwipeImageActivity)

}
