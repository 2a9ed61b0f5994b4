/*
 * Returns the contained value of an Optional through its orThrow accessor, typed loosely as Any?.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

internal object OptionalValueUnwrapper2 : Function1<Optional<Any?>, Any?> {

    override fun invoke(optional: Optional<Any?>): Any? = optional.orThrow
}
