/*
 * Injects the report car view model and, through plus with a view model module, yields the
 * activity injector.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarViewModel

interface ReportCarViewModelInjector {
    fun inject(viewModel: ReportCarViewModel)
    operator fun plus(module: ReportCarViewModelModule): ReportCarActivityInjector
}
