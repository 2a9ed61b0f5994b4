/*
 * Produces photo-screen start arguments from the view model's rental id, or completes with no
 * value when that id is not defined.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivity
import app.di.license.TypedFunctionAdapter
import rx.single.FunctionAdapter
import rx.single.PredicateAdapter
import rx.single.subscribeOnIo

class RentalIdPhotoArgsFlow(
    val activity: ReportCarActivity,
) : (Unit) -> io.reactivex.MaybeSource<out ReportCarPhotoActivity.StartArgs> {

    override fun invoke(it: Unit): io.reactivex.MaybeSource<out ReportCarPhotoActivity.StartArgs> {
        // first() reads only one rental id value, and the filter drops an undefined Optional, so
        // the Maybe completes empty instead of reaching the unwrapper, which would otherwise call
        // getOrThrow on it.
        return activity
            .viewModel
            .rentalId
            .first()
            .filter(PredicateAdapter(OptionalDefinedPredicate()))
            .map(FunctionAdapter(OptionalValueUnwrapper))
            .map(FunctionAdapter(PhotoStartArgsFactory))
            .subscribeOnIo()
    }
}
