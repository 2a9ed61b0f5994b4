/*
 * Returns true only when the Optional<String> holds a value, so as a filter it drops empty
 * options.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.jvm.internal.Lambda
import kr.mellevo.optional.Optional

class HasValuePredicate : Lambda<Boolean>(1), (Optional<String>) -> Boolean {
    override fun invoke(option: Optional<String>): Boolean {
        return option.isDefined
    }
}
