/*
 * Takes the first rentalId value from the view model's flowable through firstOrNone, keeps it only
 * when defined, and unwraps it to a String on IO. The result is a Maybe that completes without a
 * value when the id is absent.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.MaybeSource
import rx.single.firstOrNone
import rx.single.subscribeOnIo

internal class RentalIdLoader(private val activity: ReturnPreviewActivity) : (Unit) -> MaybeSource<out String> {

    /**
     * rentalId 정보를 로드한다.
     */
    override fun invoke(unit: Unit): MaybeSource<out String> {
        val viewModel = activity.viewModel
        return viewModel.rentalId.flowable()
            .firstOrNone()
            .filter(RentalIdPresentFilter())
            .map(OptionalValueUnwrapper)
            .subscribeOnIo()
    }
}
