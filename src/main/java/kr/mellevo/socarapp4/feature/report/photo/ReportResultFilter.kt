package kr.mellevo.socarapp4.feature.report.photo

/**
 * Passes only report message signals from the shared signal stream.
 */
object ReportResultFilter : ll.q_2<Any> {
    override fun test(t: Any): Boolean {
        return t is ReportCarPhotoViewModel.ReportMessageSignal
    }
}
