package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

internal object OpenTimePickerArgsMapper : Function1<ReservationViewModel.OpenTimePickerSignal, DateTimePickerActivity.StartArgs> {
    override fun invoke(signal: ReservationViewModel.OpenTimePickerSignal): DateTimePickerActivity.StartArgs {
        // The interval opens as the member's own choice. The allowed start, end and duration
        // ranges come from the signal's result.
        return DateTimePickerActivity.StartArgs(
            selectedInterval = signal.interval,
            isUserSelected = true,
            startPoint = signal.startPoint,
            rentalOption = signal.rentalOption,
            startAtRange = signal.result.startAtRange,
            endAtRange = signal.result.endAtRange,
            duration = signal.result.durationRange,
            fromChangedDeliveryUx = signal.fromChangedDelivery
        )
    }

}
