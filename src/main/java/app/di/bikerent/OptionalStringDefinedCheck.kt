package app.di.bikerent

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.optional.Optional

class OptionalStringDefinedCheck : (Optional<BackPressEvent>) -> Boolean {
  override fun invoke(option: Optional<BackPressEvent>): Boolean {
    // True only for a defined Optional; the value is read but discarded.
    return option.isDefined().also {
      if (it) {
        option.getOrThrow()
      }
    }
  }
}
