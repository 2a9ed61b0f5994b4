package kr.mellevo.socarapp4.feature.report.photo

/**
 * Unchecked cast. Pair it with ReportResultFilter, or a different signal type throws.
 */
object ReportResultMapper : ll.o_2<Any, ReportCarPhotoViewModel.ReportMessageSignal> {
    @Throws(Exception::class)
    override fun apply(m: Any): ReportCarPhotoViewModel.ReportMessageSignal {
        return m as ReportCarPhotoViewModel.ReportMessageSignal
    }
}
