/*
 * Returns whether an Optional of Irrelevant is defined. A defined value is also read with
 * getOrThrow and dropped.
 */
package app.di.bikerent

import rx.single.Irrelevant
import kr.mellevo.optional.Optional

class OptionalStringDefinedCheck : (Optional<Irrelevant>) -> Boolean {
  override fun invoke(option: Optional<Irrelevant>): Boolean {
    return option.isDefined().also {
      if (it) {
        option.getOrThrow()
      }
    }
  }
}
