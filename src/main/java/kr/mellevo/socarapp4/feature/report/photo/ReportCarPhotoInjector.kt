/*
 * Contract for injecting dependencies into a ReportCarPhotoActivity instance.
 */
package kr.mellevo.socarapp4.feature.report.photo

interface ReportCarPhotoInjector {
    fun inject(activity: ReportCarPhotoActivity)
}
