/*
 * Sends an interval to the view model's checkValidCarRentalInterval and passes the result through
 * filterIfInterval. That call gets a selector which maps any result back to the interval that was
 * asked about, so the result is judged against the requested interval.
 */
package app.telrevik

import io.reactivex.Maybe
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel

class IntervalValidator2(
    private val viewModel: DateTimePickerViewModel
) : (Interval) -> Maybe<out ValidateCarRentalIntervalResult> {
    override fun invoke(interval: Interval): Maybe<out ValidateCarRentalIntervalResult> {
        return with(viewModel) {
            checkValidCarRentalInterval(interval).filterIfInterval(ValidatedIntervalSelector(interval))
        }
    }

    /**
     * Ignores the validation result it is given and always returns the interval captured at
     * construction.
     */
    class ValidatedIntervalSelector(private val interval: Interval) : (ValidateCarRentalIntervalResult) -> Interval {
        override fun invoke(it: ValidateCarRentalIntervalResult): Interval {
            return interval
        }
    }
}
