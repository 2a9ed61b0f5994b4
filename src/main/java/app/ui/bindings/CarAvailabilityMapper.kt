/*
 * Maps an optional car class to an optional holding its available flag, using the Optional's map.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarClass

class CarAvailabilityMapper : (Optional<CarClass>) -> Optional<Boolean> {
    override fun invoke(option: Optional<CarClass>) = option.map { it.available }
}
