/*
 * Rx predicate passing only ReportExteriorSignal instances, so ReportExteriorSignalMapper's cast
 * cannot fail.
 */
package kr.mellevo.socarapp4.feature.report.photo

object ReportExteriorSignalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is ReportCarPhotoViewModel.ReportExteriorSignal
    }
}
