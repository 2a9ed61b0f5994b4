/*
 * Injects the report view model and, through plus, derives a subcomponent from
 * ReportCarWashModule.
 */
package app.carwash.di

import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel

interface ReportCarWashComponent {

    fun inject(viewModel: ReportCarWashViewModel)

    operator fun plus(module: ReportCarWashModule): ReportCarWashSubcomponent
}
