/*
 * Supplies the color resource id drivingmode_blue040, not a resolved color value.
 */
package kr.mellevo.socarapp4.feature.drive

import mellevo.Mellevo.R

object DrivingModeBlueColorProvider : () -> Int {
    override fun invoke(): Int {
        return R.color.drivingmode_blue040
    }
}
