package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import rx.single.FunctionMapper

class ExteriorPhotoClickFlow(
    val activity: ReportCarActivity,
) : (Unit) -> el.q0_2<Unit> {

    /**
     * Runs the click log, then maps its result back to the input item.
     */
    override fun invoke(item: Unit): el.q0_2<Unit> {
        return el.k0_2
            .fromCallable(ExteriorPhotoLogCallable(activity))
            .map(FunctionMapper(ItemConstantSupplier(item)))
    }
}
