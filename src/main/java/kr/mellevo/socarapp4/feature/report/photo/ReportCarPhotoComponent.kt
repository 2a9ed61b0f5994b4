/*
 * Extends the graph with a ReportCarPhotoModule and injects ReportCarPhotoViewModel instances.
 */
package kr.mellevo.socarapp4.feature.report.photo

interface ReportCarPhotoComponent {
    operator fun plus(module: ReportCarPhotoModule): ReportCarPhotoInjector
    fun inject(viewModel: ReportCarPhotoViewModel)
}
