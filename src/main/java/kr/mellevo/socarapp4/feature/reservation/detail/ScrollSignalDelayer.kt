package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.socarapp4.feature.auth.identification.BooleanIdentity

class ScrollSignalDelayer(private val activity: ReservationActivity) : Function1<ReservationViewModel.ScrollToSignal, q0_2<out ReservationViewModel.ScrollToSignal>> {
	override fun invoke(item: ReservationViewModel.ScrollToSignal): q0_2<out ReservationViewModel.ScrollToSignal> {
		// Waits for the first lifecycle emission that passes the filter, then emits the item
		val single = activity.activity.lifecycleObservable()
			.map { ResumeEventPredicate(it) }
			.filter { BooleanIdentity(it) }
			.firstElement()
		// If the lifecycle stream completes without a match, the item is still emitted.
		return single.ignoreElement().andThen(k0_2.just(item))
	}
}
