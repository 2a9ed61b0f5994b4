/*
 * Tests an optional integer for presence by delegating to ActivityFinisher.isPresent with the
 * label "it".
 */
package kr.mellevo.socarapp4.feature.reservation.map

import gt.ActivityFinisher
import kr.mellevo.optional.Optional

object IntegerPresenceCheck : (Optional<Int>) -> Boolean {

    override fun invoke(optional: Optional<Int>): Boolean {
        return ActivityFinisher.isPresent(optional, "it")
    }
}
