/*
 * Unwraps with getOrThrow; in RentalIdLoader, RentalIdPresentFilter runs first, so only defined
 * values reach it.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.optional.Optional

/**
 * Optional skip하고 값 unwrapper
 */
internal object OptionalValueUnwrapper : (Optional<String>) -> String {

    override fun invoke(t: Optional<String>): String {
        return t.getOrThrow()
    }
}
