/*
 * Yields true only when the first value is a defined Optional and the second is true.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.BiFunction
import kr.mellevo.optional.Optional

class DefinedAndEnabledCombiner: BiFunction<Any, Any, Any> {
    override fun apply(t1: Any, t2: Any): Any {
        return (t1 as Optional<*>).isDefined && t2 as Boolean
    }
}
