/*
 * Maps a string key to a single reporting whether the Bluetooth popup was already shown, read from
 * drive preferences.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource

internal class BluetoothPopupShownQuery(
  private val smartKeyViewModel: SmartKeyViewModel
) : (String) -> SingleSource<out Boolean> {
  override fun invoke(it: String): SingleSource<out Boolean> {
    return smartKeyViewModel.drivePref.get().isBluetoothPopupShown(it)
  }

}
