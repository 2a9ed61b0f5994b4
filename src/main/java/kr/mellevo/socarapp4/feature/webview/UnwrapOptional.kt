/*
 * A stateless mapper that returns an Optional's value through getOrThrow.
 */
package kr.mellevo.socarapp4.feature.webview

import kr.mellevo.optional.Optional

internal object UnwrapOptional : (Optional<*>) -> Any {

    override fun invoke(it: Optional<*>) = it.getOrThrow()
}
