/*
 * Inverts the car class's available flag, so true means the car class is unavailable.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarClass

class CarUnavailableMapper : (Optional<CarClass>) -> Optional<Boolean> {

    override fun invoke(option: Optional<CarClass>): Optional<Boolean> {
        return option.map { !it.available }
    }
}
