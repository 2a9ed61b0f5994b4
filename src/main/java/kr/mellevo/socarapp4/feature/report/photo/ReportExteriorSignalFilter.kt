package kr.mellevo.socarapp4.feature.report.photo

/**
 * Passes only exterior report signals from the shared signal stream.
 */
object ReportExteriorSignalFilter : ll.q_2<Any> {
    override fun test(t: Any): Boolean {
        return t is ReportCarPhotoViewModel.ReportExteriorSignal
    }
}
