/*
 * Location is tested before time, so an unchanged location wins even when the time is also
 * unchanged, and forceRefresh bypasses only the time check, never the location check.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import rx.single.Irrelevant
import app.uri.emptyString
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant

/**
 * Turns an unchanged location or time into an error that ends the stream; otherwise it
 * emits an irrelevant value.
 */
class RequiredChangeCheck(private val viewModel: DeliveryHomeViewModel, private val forceRefresh: Boolean) : Function1<Pair<Boolean, Boolean>, SingleSource<out Irrelevant>> {
    override fun invoke(it: Pair<Boolean, Boolean>): SingleSource<out Irrelevant> {
        val (isLocationChanged, isTimeChanged) = it
        return when {
            !isLocationChanged -> {
                // Each name stream contributes its first value, or an empty string if it completes
                // without one, so the exception always receives two names.
                Singles.zip(
                    viewModel.currentDeliveryStartLocationName.first(emptyString()),
                    viewModel.currentDeliveryEndLocationName.first(emptyString())
                )
                    .flatMap {
                        Single.error(DeliveryHomeViewModel.LocationNotChangedException(it.component1(), it.component2()))
                    }
            }
            !isTimeChanged && !forceRefresh -> {
                viewModel.currentInterval
                    .first()
                    .flatMap {
                        // getOrNull lets the exception carry a null interval when none is
                        // currently set.
                        Single.error(DeliveryHomeViewModel.IntervalNotChangedException(it.getOrNull()))
                    }
            }
            else -> Singles.irrelevant()
        }
    }
}
