/*
 * Function object that returns an Optional's value through orThrow, typed as Any?.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

object OptionalValueGetter : (Optional<*>) -> Any? {
    override fun invoke(it: Optional<*>): Any? = it.orThrow
}
