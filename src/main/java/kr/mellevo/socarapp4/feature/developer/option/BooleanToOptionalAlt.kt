/*
 * Stateless function object that wraps a Boolean via asOptional, usable wherever a mapper is
 * expected.
 */
package kr.mellevo.socarapp4.feature.developer.option

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

/**
 * Boolean을 Optional<Boolean>으로 변환하는 매퍼
 */
object BooleanToOptionalAlt : (Boolean) -> Optional<Boolean> {
    /**
     * True and false both go through the same call.
     */
    override fun invoke(value: Boolean): Optional<Boolean> {
        return value.asOptional()
    }
}
