/*
 * Returns an optional's value through getOrThrow, exactly as OptionalValueUnwrapper does.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional

internal object OptionalValueUnwrapperCopy : (Optional<*>) -> Any? {

    override fun invoke(optional: Optional<*>) = optional.getOrThrow()
}
