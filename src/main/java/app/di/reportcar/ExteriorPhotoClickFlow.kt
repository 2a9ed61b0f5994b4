/*
 * Builds a Single that, when subscribed, logs the exterior-photo click through the view model and
 * then emits the original item unchanged.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import rx.single.FunctionMapper

class ExteriorPhotoClickFlow(
    val activity: ReportCarActivity,
) : (Unit) -> io.reactivex.SingleSource<Unit> {

    override fun invoke(item: Unit): io.reactivex.SingleSource<Unit> {
        // fromCallable defers the log call until subscription, so the click is logged again for
        // each subscriber.
        return io.reactivex.Single
            .fromCallable(ExteriorPhotoLogCallable(activity))
            .map(FunctionMapper(ItemConstantSupplier(item)))
    }
}
