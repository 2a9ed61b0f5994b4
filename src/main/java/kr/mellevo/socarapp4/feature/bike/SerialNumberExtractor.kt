/*
 * Returns the serial number carried by a ShowFirstRidingDialog signal.
 */
package kr.mellevo.socarapp4.feature.bike

object SerialNumberExtractor : (BikeMapViewModel.ShowFirstRidingDialog) -> String {

  override fun invoke(it: BikeMapViewModel.ShowFirstRidingDialog): String {
    return it.serialNumber
  }
}
