/*
 * Reports whether the Optional holds a flowable; for a defined option it also calls getOrThrow and
 * drops the result.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.optional.Optional
import io.reactivex.Flowable

class IsOptionDefined : (Optional<Flowable<ByteArray>>) -> Boolean {

  override fun invoke(option: Optional<Flowable<ByteArray>>): Boolean {
    return if (option.isDefined()) {
      option.getOrThrow()
      true
    } else {
      false
    }
  }
}
