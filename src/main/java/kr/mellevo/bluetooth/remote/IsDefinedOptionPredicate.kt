/*
 * Tests whether a connection optional holds a value; empty gives false, so a filter drops it.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.optional.Optional
import com.polidea.rxandroidble2.RxBleConnection

internal class IsDefinedOptionPredicate : (Optional<RxBleConnection>) -> Boolean {
  override fun invoke(option: Optional<RxBleConnection>): Boolean = when {
    option.isDefined -> {
      option.getOrThrow()
      true
    }
    else -> false
  }
}
