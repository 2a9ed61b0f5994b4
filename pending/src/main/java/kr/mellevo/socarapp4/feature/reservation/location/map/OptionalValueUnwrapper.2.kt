package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

/**
 * Throws on an empty Optional, so upstream must filter out empty values first.
 */
internal object OptionalValueUnwrapper : (Optional<Any>) -> Any {

    override fun invoke(it: Optional<Any>): Any = it.getOrThrow()

}
