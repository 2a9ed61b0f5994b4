package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import rx.single.irrelevant
import rx.single.subscribeOnIo

/**
 * Clears the car list as a side effect, then passes the item on unchanged.
 */
class ItemAfterIoMapper<T>(private val viewModel: RentMapViewModel): (T) -> q0_2<T> {
    // Runs the request on the io scheduler, then emits the original item.
    override operator fun invoke(item: T): q0_2<T> {
        return l_2.irrelevant(ClearCarListRequest(viewModel)).subscribeOnIo().map { item
        }
    }
}
