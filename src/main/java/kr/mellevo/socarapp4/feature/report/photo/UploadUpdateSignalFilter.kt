/*
 * Rx predicate passing only UploadUpdateSignal objects, such as those UploadStateHandler sends.
 */
package kr.mellevo.socarapp4.feature.report.photo

object UploadUpdateSignalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is ReportCarPhotoViewModel.UploadUpdateSignal
    }
}
