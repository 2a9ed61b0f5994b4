/*
 * Keeps only defined optionals of read streams; an empty optional yields false, so filtering skips
 * it.
 */
package kr.mellevo.bluetooth.remote

import io.reactivex.Flowable
import kr.mellevo.optional.Optional

internal class HasResponsePredicate : (Optional<Flowable<ByteArray>>) -> Boolean {
  override fun invoke(option: Optional<Flowable<ByteArray>>): Boolean = when {
    option.isDefined() -> {
      option.getOrThrow()
      true
    }
    else -> false
  }
}
