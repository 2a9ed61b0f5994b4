/*
 * Unwraps the string held in an optional StringValue, and the result stays wrapped in an Optional
 * via map.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.StringValue

class StringValueOptionMapper : (Optional<StringValue>) -> Optional<String> {

    override fun invoke(option: Optional<StringValue>): Optional<String> {
        return option.map { stringValue -> stringValue.value }
    }
}
