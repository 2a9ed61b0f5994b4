/*
 * Unwraps any Optional through getOrThrow, leaving empty input to that method's behavior.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

private object OptionalUnwrapper4 : (Optional<*>) -> Any? {

    override fun invoke(
        optionalValue: Optional<*>
    ): Any? {
        return optionalValue.getOrThrow()
    }
}
