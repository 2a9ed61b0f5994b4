package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant
import rx.single.subscribeOnIo

/**
 * Clears the car list as a side effect, then passes the item on unchanged.
 */
class ItemAfterIoMapper<T>(private val viewModel: RentMapViewModel): (T) -> SingleSource<T> {
    // Runs the request on the io scheduler, then emits the original item.
    override operator fun invoke(item: T): SingleSource<T> {
        return Singles.irrelevant(ClearCarListRequest(viewModel)).subscribeOnIo().map { item
        }
    }
}
