/*
 * Maps an Optional string to whether it holds a value.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.optional.Optional

internal class IsDefinedMapper : (Optional<String>) -> Boolean {

    override fun invoke(option: Optional<String>): Boolean {
        return when {
            // A defined Optional gives true, and an empty one falls through to false.
            option.isDefined -> {
                option.getOrThrow()
                true
            }
            else -> false
        }
    }
}
