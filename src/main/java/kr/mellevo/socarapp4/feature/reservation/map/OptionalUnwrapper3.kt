/*
 * Unwraps an Optional of any type through getOrThrow and returns its value untyped.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kotlin.jvm.internal.Lambda
import kr.mellevo.optional.Optional

object OptionalUnwrapper3 : Lambda<Any?>(1), (Optional<*>) -> Any? {

    override fun invoke(it: Optional<*>): Any? =
        it.getOrThrow()
}
