/*
 * RxJava BiFunction that merges two optional locations into one by calling orOther on the first
 * with the second.
 */
package app.rentdetail

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

object OptionalOrCombiner : io.reactivex.functions.BiFunction<Optional<Location>, Optional<Location>, Optional<Location>> {
  override fun apply(t1: Optional<Location>, t2: Optional<Location>) = t1.orOther(t2)
}
