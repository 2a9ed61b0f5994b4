/*
 * Delegates the test of each optional Int to ActivityFinisher.isPresent with the label "it".
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import gt.ActivityFinisher

private object IsPresentPredicate : (Optional<Int>) -> Boolean {
    override fun invoke(it: Optional<Int>): Boolean = ActivityFinisher.isPresent(it, "it")
}
