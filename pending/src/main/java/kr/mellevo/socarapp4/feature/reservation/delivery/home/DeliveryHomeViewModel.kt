package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.delivery.GetDeliveryPriceMessageResult
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class DeliveryHomeViewModel : BaseViewModel() {

    class DeliveryPriceMessageMapper : Function1<Optional<GetDeliveryPriceMessageResult>, Optional<String>> {
        override fun invoke(option: Optional<GetDeliveryPriceMessageResult>): Optional<String> {
            // An empty result stays empty. A present result is mapped to its link URL by
            // DeliveryPriceLinkUrlGetter.
            return option.map(DeliveryPriceLinkUrlGetter())
        }
    }
}
