package kr.mellevo.socarapp4.feature.reservation.map

import app.relay.onNextIrrelevant
import rx.single.Irrelevant
import kotlin.jvm.internal.Lambda

class ShowKtxTicketInfoHandler(private val activity: RentMapActivity) : Lambda<Unit>(1), (Irrelevant) -> Unit {

    /**
     * The dismiss payload is ignored; any dismiss just pushes an irrelevant value into the
     * KTX ticket info stream.
     */
    override fun invoke(it: Irrelevant) {
        activity.rentMapViewModel.isShownKtxTicketInfo.onNextIrrelevant()
    }
}
