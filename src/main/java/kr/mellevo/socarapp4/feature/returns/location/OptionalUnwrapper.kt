/*
 * Unwraps an optional of any type through getOrThrow, handing back its value as an untyped Any?.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional

//pinLocationOption -> pinLocationOption.getOrThrow
private object OptionalUnwrapper : (Optional<*>) -> Any? {
    override fun invoke(optional: Optional<*>): Any? {
        return optional.getOrThrow()
    }
}
