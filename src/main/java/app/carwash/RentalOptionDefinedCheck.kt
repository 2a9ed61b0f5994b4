package app.carwash

import kr.mellevo.optional.Optional

/**
 * Returns whether the Optional string holds a value. When it does, getOrThrow is also called and
 * the result is discarded.
 */
class RentalOptionDefinedCheck : (Optional<String>) -> Boolean {
  override fun invoke(option: Optional<String>): Boolean {
    return option.isDefined().also {
      if (it) {
        option.getOrThrow()
      }
    }
  }
}
