/*
 * Reports the car's return location for the current rental. Only the first value of the view
 * model's rental id stream is taken: an absent id ends the result empty without any request, and a
 * present id is unwrapped and sent with the location to the return controller.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.ReportCarReturnLocationResult

class ReturnLocationReporter(private val viewModel: ReturnPreviewViewModel) : (Location) -> MaybeSource<out ReportCarReturnLocationResult> {
    override fun invoke(carLocation: Location): MaybeSource<out ReportCarReturnLocationResult> {
        return viewModel.rentalId.first().filter(IsDefinedPredicate()::invoke).map(GetOrThrowMapper()::invoke).flatMapSingleElement(ReportReturnLocationAction(viewModel, carLocation)::invoke)
    }
    /**
     * Filter step of the chain: true only for a defined optional, so the unwrap in
     * GetOrThrowMapper sees only defined values.
     */
    class IsDefinedPredicate : (Optional<String?>) -> Boolean {
        override fun invoke(option: Optional<String?>): Boolean {
            // only a rental id that is present passes
            return if (option.isDefined) {
                option.getOrThrow()
                true
            } else {
                false
            }
        }
    }
    class GetOrThrowMapper : (Optional<String?>) -> String {
        override fun invoke(option: Optional<String?>): String {
            return option.getOrThrow()
        }
    }
    /**
     * Final step: sends the rental id with the captured location to the return controller and
     * yields its single result.
     */
    class ReportReturnLocationAction(private val viewModel: ReturnPreviewViewModel,private val location: Location) : (String) -> SingleSource<out ReportCarReturnLocationResult> {
        override fun invoke(rentalId: String): SingleSource<out ReportCarReturnLocationResult> {
            return viewModel.returnController.reportReturnLocation(rentalId,location)
        }
    }
}
