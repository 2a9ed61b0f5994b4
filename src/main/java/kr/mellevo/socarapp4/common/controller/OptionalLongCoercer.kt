/*
 * Subtracts the smart-key command success duration from a present value and clamps the result to
 * the range from 300 up to the command loading duration.
 */
package kr.mellevo.socarapp4.common.controller

import app.smartkey.SmartKeyDurations
import kr.mellevo.optional.Optional

class OptionalLongCoercer : (Optional<Long>) -> Optional<Long> {

    override fun invoke(option: Optional<Long>): Optional<Long> {
        return option.map {
            (it.toLong() - SmartKeyDurations.COMMAND_SUCCESS_DURATION)
                .coerceIn(300L, SmartKeyDurations.COMMAND_LOADING_DURATION)
        }
    }
}
