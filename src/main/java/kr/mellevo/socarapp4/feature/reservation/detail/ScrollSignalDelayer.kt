/*
 * Holds a scroll signal back until the activity's lifecycle emits an event that
 * ResumeEventPredicate turns into true. It then emits that same signal once.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.auth.identification.BooleanIdentity

class ScrollSignalDelayer(private val activity: ReservationActivity) : Function1<ReservationViewModel.ScrollToSignal, SingleSource<out ReservationViewModel.ScrollToSignal>> {
	override fun invoke(item: ReservationViewModel.ScrollToSignal): SingleSource<out ReservationViewModel.ScrollToSignal> {
		// Waits for the first lifecycle emission that passes the filter, then emits the item
		val single = activity.activity.lifecycleObservable()
			.map { ResumeEventPredicate(it) }
			.filter { BooleanIdentity(it) }
			.firstElement()
		// ignoreElement drops the matched lifecycle value, and andThen emits the item afterwards.
		// If the lifecycle completes with no match, the item is still emitted.
		return single.ignoreElement().andThen(Single.just(item))
	}
}
