/*
 * Unwraps any Optional with getOrThrow and returns its value as Any.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.optional.Optional

internal object OptionalUnwrapper : (Optional<*>) -> Any {

    override fun invoke(it: Optional<*>) = it.getOrThrow()
}
