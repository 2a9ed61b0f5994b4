/*
 * Passes only map-change reasons that are present, dropping empty Optional values from a stream.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional

internal object OptionalPresentFilter : (Optional<MapChangeReason>) -> Boolean {

  override fun invoke(opt: Optional<MapChangeReason>): Boolean = opt.isPresent()
}
