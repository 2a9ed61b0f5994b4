/*
 * Extracts a String, failing on an empty Optional or non-String content.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional

class OptionalStringUnwrapper : Function1<Optional<*>, String> {
    override fun invoke(it: Optional<*>) = (it.getOrNull() as String?)!!
}
