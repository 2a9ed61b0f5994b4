/*
 * Applies a server validation result for a delivery interval to the time view model. It unblocks
 * the UI and marks the interval as user-chosen when it is valid and did not come from defaults or
 * scheme args. It then publishes the chosen interval and the allowed ranges, and clears the start
 * and scheme argument intervals. Finally it may show a time guide dialog and logs the outcome.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import app.format.currentMillis
import app.format.getRemainTimeStringFloorFromSecond
import app.format.toHourString

internal class IntervalValidationHandler(
    private val viewModel: DeliveryTimeViewModel,
    private val loadingSpec: LoadingSpec,
    private val intervalType: DeliveryTimeViewModel.IntervalType
) : (Pair<ValidateCarRentalIntervalResult, Interval?>) -> Unit {

    override fun invoke(pair: Pair<ValidateCarRentalIntervalResult, Interval?>) {
        val validateCarRentalIntervalResult = pair.first
        val interval = pair.second
        viewModel.blockUi(false, loadingSpec)
        val isValid = viewModel.isValidDeliveryInterval(interval, validateCarRentalIntervalResult)
        if (isValid) {
            // Only other sources, such as start args or preserved intervals, count as a user
            // selection. Defaults and scheme args never set it.
            if (intervalType != DeliveryTimeViewModel.IntervalType.DEFAULT && intervalType != DeliveryTimeViewModel.IntervalType.SCHEME_ARGS) {
                viewModel.isUserSelected.onNext(true)
            }
        }

        viewModel.selectedInterval.onNext(
            (if (interval == null) {
                validateCarRentalIntervalResult.defaultInterval!!
            } else {
                viewModel.getValidateDeliveryInterval(interval, validateCarRentalIntervalResult)
            }).asOptional()
        )

        viewModel.intervalRule.onNext(Triple(
            validateCarRentalIntervalResult.startAtRange,
            validateCarRentalIntervalResult.endAtRange,
            validateCarRentalIntervalResult.durationRange
        ).asOptional())

        // Both argument intervals are cleared after every validation, whichever source triggered
        // it.
        viewModel.startArgsInterval.onNext(Optional.none())
        viewModel.schemeArgsInterval.onNext(Optional.none())
        if (validateCarRentalIntervalResult.errors.isNotEmpty()) {
            // The guide dialog appears only for start-args intervals that came back with errors.
            // The rent time text is measured from now to the start range's start, and the duration
            // text comes from the duration range's start. Each is null when its range is absent.
            if (intervalType == DeliveryTimeViewModel.IntervalType.START_ARGS) {
                viewModel.sendSignal(DeliveryTimeViewModel.ShowTimeGuideDialogSignal(
                    rentTime = validateCarRentalIntervalResult.startAtRange?.let {
                        getRemainTimeStringFloorFromSecond(Long.currentMillis(), it.start, 10)
                    },
                    rentInterval = validateCarRentalIntervalResult.durationRange?.let {
                        toHourString(
                            it.start
                        )
                    }
                ))
            }
        }

        viewModel.sendSignal(
            DeliveryTimeViewModel.TimeSettingLogSignal(
                isValidInterval = validateCarRentalIntervalResult.errors.isEmpty(),
                isPreservedInterval = intervalType == DeliveryTimeViewModel.IntervalType.PRESERVED
            )
        )
    }
}
