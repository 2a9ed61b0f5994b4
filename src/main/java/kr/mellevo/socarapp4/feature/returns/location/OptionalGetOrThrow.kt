/*
 * Unwraps an optional of any type through getOrThrow and returns its value as an untyped Any?.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional

//address -> address.getOrThrow
private object OptionalGetOrThrow : (Optional<*>) -> Any? {
    override fun invoke(address: Optional<*>): Any? {
        return address.getOrThrow()
    }
}
