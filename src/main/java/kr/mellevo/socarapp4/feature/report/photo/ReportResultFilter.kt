/*
 * Rx predicate letting through only ReportMessageSignal objects, for ReportResultMapper.
 */
package kr.mellevo.socarapp4.feature.report.photo

object ReportResultFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is ReportCarPhotoViewModel.ReportMessageSignal
    }
}
