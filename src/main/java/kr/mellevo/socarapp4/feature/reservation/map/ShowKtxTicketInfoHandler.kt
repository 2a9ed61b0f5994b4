package kr.mellevo.socarapp4.feature.reservation.map

import app.relay.onNextIrrelevant
import rx.single.Irrelevant as BackPressEvent
import kotlin.jvm.internal.Lambda

class ShowKtxTicketInfoHandler(private val activity: RentMapActivity) : Lambda<Unit>(1), (BackPressEvent) -> Unit {

    /**
     * The back press payload is ignored; any back press just pushes an irrelevant value into the
     * KTX ticket info stream.
     */
    override fun invoke(it: BackPressEvent) {
        activity.rentMapViewModel.isShownKtxTicketInfo.onNextIrrelevant()
    }
}
