/*
 * Maps each signal to a Single holding whether the user has a reservation.
 */
package kr.mellevo.socarapp4.feature.main

import rx.single.Irrelevant
import io.reactivex.Single

class MyReservationExistsMapper(
    val activity: MainActivity
) : Function1<Irrelevant, Single<Boolean>> {
    override fun invoke(p1: Irrelevant): Single<Boolean> {
        // first(false) takes the first emitted value, or emits false if the source completes
        // without one.
        return activity.mainViewModel.getMyReservationExists().first(false)
    }
}
