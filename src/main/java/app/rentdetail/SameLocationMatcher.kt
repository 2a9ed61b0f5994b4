/*
 * Maps the first element of a pair to a Location and returns true only when that Location is
 * non-null and equal to the value present in the second element. If the second element is empty,
 * getOrNull gives null, so the result is false.
 */
package app.rentdetail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Location
import kotlin.Pair
import kotlin.Function1

class SameLocationMatcher(private val locationMapper: Function1<Any?, Location?>): Function1<Pair<*, Optional<Location>>, Boolean> {

    override fun invoke(it: Pair<*, Optional<Location>>): Boolean {
        val location: Location? = locationMapper(it.first)
        return location != null && (location == it.second.getOrNull())
    }
}
