/*
 * Returns the optional alert message of a RidingAlertText, which may be empty.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.optional.Optional

object RidingAlertTextExtractor : (BikeMapViewModel.RidingAlertText) -> Optional<String> {
  override fun invoke(it: BikeMapViewModel.RidingAlertText): Optional<String> {
    return it.alertMessage
  }
}
