/*
 * Reports whether a car class's best rental fee is discounted.
 */
package app.ui.bindings

import app.uri.orElse
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.isDiscountedFee

class DiscountedFeeCheck : (Optional<CarClass>) -> Boolean {

    override fun invoke(option: Optional<CarClass>): Boolean {
        val carClass = option.getOrNull()
        val fee = carClass?.bestCarRentalFee

        // An empty input or a missing bestCarRentalFee leaves null here, which orElse replaces
        // with the false from FalseSupplier.
        return fee?.isDiscountedFee().orElse(FalseSupplier)
    }
}
