/*
 * Combines the in-rent flag with the Bluetooth indicator into one readiness flag for the smart key
 * sheet.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.BiFunction

class BluetoothReadyCombiner : BiFunction<Boolean, BottomSheetSmartKey.BluetoothIndicator, Boolean> {

    override fun apply(beingInRent: Boolean, indicator: BottomSheetSmartKey.BluetoothIndicator): Boolean {
        // True only while renting and the indicator is neither UNSUPPORT nor CONNECT; for example
        // (true, CONNECT) and (false, anything) both give false.
        return beingInRent
            && (indicator != BottomSheetSmartKey.BluetoothIndicator.UNSUPPORT)
            && (indicator != BottomSheetSmartKey.BluetoothIndicator.CONNECT)
    }

}
