package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

internal object OpenTimePickerArgsMapper : Function1<ReservationViewModel.OpenTimePickerSignal, DateTimePickerActivity.StartArgs> {
    override fun invoke(signal: ReservationViewModel.OpenTimePickerSignal): DateTimePickerActivity.StartArgs {
        // The picker is always opened in reservation mode. The allowed start, end and duration
        // ranges come from the signal's result.
        return DateTimePickerActivity.StartArgs(
            interval = signal.interval,
            isReservation = true,
            startLocation = signal.startPoint,
            rentalOption = signal.rentalOption,
            startAtRange = signal.result.startAtRange,
            endAtRange = signal.result.endAtRange,
            durationRange = signal.result.durationRange,
            enableDeliveryEndTime = signal.fromChangedDelivery
        )
    }

}
