/*
 * Supplies the drivingmode_grey030 color resource id, not a resolved color value.
 */
package kr.mellevo.socarapp4.feature.drive

import mellevo.Mellevo.R

internal object GreyColorProvider : () -> Int {
    override fun invoke(): Int {
        return R.color.drivingmode_grey030
    }
}
