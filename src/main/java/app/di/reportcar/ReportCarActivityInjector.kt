/*
 * Injection target for the report car activity; ReportCarViewModelInjector.plus returns it when
 * given a view model module.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity

interface ReportCarActivityInjector {
    fun inject(activity: ReportCarActivity)
}
