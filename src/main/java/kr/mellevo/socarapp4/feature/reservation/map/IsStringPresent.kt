/*
 * True when the Optional string holds any value, empty or not.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object IsStringPresent : (Optional<String>) -> Boolean {
    override fun invoke(it: Optional<String>): Boolean = it.isDefined()
}
