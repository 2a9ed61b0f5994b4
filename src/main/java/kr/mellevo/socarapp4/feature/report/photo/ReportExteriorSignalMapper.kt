/*
 * Casts an untyped signal to ReportExteriorSignal. Place it after ReportExteriorSignalFilter,
 * because other types throw ClassCastException.
 */
package kr.mellevo.socarapp4.feature.report.photo

object ReportExteriorSignalMapper : io.reactivex.functions.Function<Any, ReportCarPhotoViewModel.ReportExteriorSignal> {
    @Throws(Exception::class)
    override fun apply(m: Any): ReportCarPhotoViewModel.ReportExteriorSignal {
        return m as ReportCarPhotoViewModel.ReportExteriorSignal
    }
}
