/*
 * Maps an Optional to its contained value through getOrThrow and returns it as a nullable Any.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional

object OptionalUnwrapper : Function1<Optional<*>, Any?> {

    override fun invoke(optional: Optional<*>): Any? {
        return optional.getOrThrow()
    }
}
