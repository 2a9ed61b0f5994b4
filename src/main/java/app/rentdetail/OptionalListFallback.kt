/*
 * Returns the zone list held in the Optional, or the default list when the Optional is empty.
 */
package app.rentdetail

import kr.mellevo.optional.Optional
import io.reactivex.functions.BiFunction

class OptionalListFallback<T1, T2, R> : BiFunction<T1, T2, R> {
    override fun apply(defaultList: T1, zoneList: T2): R = (zoneList as Optional<List<*>>).getOrElse(defaultList as List<*>) as R
}
