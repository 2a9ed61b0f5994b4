package app.rentdetail

import kr.mellevo.optional.Optional

/**
 * Uses the first optional, falling back to the second when the first is empty.
 */
object OptionalOrCombiner : io.reactivex.functions.BiFunction<Optional<Any>, Optional<Any>, Optional<Any>> {
  override fun apply(t1: Optional<Any>, t2: Optional<Any>) = t1.orOther(t2)
}
