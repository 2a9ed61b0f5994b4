/*
 * Tests whether an optional string holds a value; the string's contents are not examined.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kotlin.Function1

internal object OptionalStringPresentPredicate : Function1<Optional<String>, Boolean> {
    override fun invoke(it: Optional<String>): Boolean {
        return it.isDefined
    }
}
