/*
 * Combines connection state and a signal value into a float in 0..1: 1 when connected, otherwise
 * the value clamped, so negatives give 0 and 1.7 gives 1.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.BiFunction

class ClampedFloatCombiner : BiFunction<Boolean, Number, Float> {

    override fun apply(isBluetoothConnected: Boolean, rssi: Number): Float {
        val value = rssi.toFloat()
        return when {
            isBluetoothConnected -> 1F
            value >= 0F -> value
            else -> 0F
        }.coerceIn(0F, 1F)
    }
}
