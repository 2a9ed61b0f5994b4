/*
 * An RxJava predicate that lets through only RentDetailViewModel.ExitSignal instances and rejects
 * every other value.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel
import io.reactivex.functions.Predicate

object IsViewModelEventFilter: Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is RentDetailViewModel.ExitSignal
    }
}
