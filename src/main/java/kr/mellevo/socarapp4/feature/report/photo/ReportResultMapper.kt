/*
 * Casts an untyped signal to ReportMessageSignal. Other types throw ClassCastException, so
 * ReportResultFilter belongs before it.
 */
package kr.mellevo.socarapp4.feature.report.photo

object ReportResultMapper : io.reactivex.functions.Function<Any, ReportCarPhotoViewModel.ReportMessageSignal> {
    @Throws(Exception::class)
    override fun apply(m: Any): ReportCarPhotoViewModel.ReportMessageSignal {
        return m as ReportCarPhotoViewModel.ReportMessageSignal
    }
}
