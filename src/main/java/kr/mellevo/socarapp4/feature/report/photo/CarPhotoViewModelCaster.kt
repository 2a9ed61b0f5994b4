/*
 * Casts an untyped signal to EmptyPhotoListSignal inside an RxJava map; any other object throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.report.photo

object CarPhotoViewModelCaster : io.reactivex.functions.Function<Any, ReportCarPhotoViewModel.EmptyPhotoListSignal> {
    @Throws(Exception::class)
    override fun apply(m: Any): ReportCarPhotoViewModel.EmptyPhotoListSignal {
        return m as ReportCarPhotoViewModel.EmptyPhotoListSignal
    }
}
