package kr.mellevo.socarapp4.feature.drive

import mellevo.Mellevo.R

/** 2차 색상 값을 반환한다. */
object SecondaryColorProvider : () -> Int {
    /**
     * This returns a color resource ID, not a resolved color value.
     */
    override fun invoke(): Int = R.color.drivingmode_secondary
}
