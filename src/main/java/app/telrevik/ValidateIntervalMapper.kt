/*
 * Pairs a validation result with the first set of notified notification ids from the view model,
 * yielding a Single that emits the result wrapped as an optional together with that set.
 */
package app.telrevik

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel

class ValidateIntervalMapper(private val viewModel: DateTimePickerViewModel) : (ValidateCarRentalIntervalResult) -> SingleSource<Pair<Optional<ValidateCarRentalIntervalResult>, Set<String>>> {

    override fun invoke(result: ValidateCarRentalIntervalResult): SingleSource<Pair<Optional<ValidateCarRentalIntervalResult>, Set<String>>> {
        return viewModel.notifiedNotificationIds.first().map(ResultPairFactory(result))
    }

    /**
     * Holds the result so it can be joined with the set once that arrives; asOptional wraps it so
     * the pair has the same type as the error fallback's pair with an absent result.
     */
    class ResultPairFactory(private val result: ValidateCarRentalIntervalResult) : (Set<String>) -> Pair<Optional<ValidateCarRentalIntervalResult>, Set<String>> {

        override fun invoke(it: Set<String>): Pair<Optional<ValidateCarRentalIntervalResult>, Set<String>> {
            return result.asOptional() to it
        }
    }
}
