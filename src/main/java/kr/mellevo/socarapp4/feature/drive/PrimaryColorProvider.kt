package kr.mellevo.socarapp4.feature.drive

import mellevo.Mellevo.R

/** 1차 색상 값을 반환한다. */
object PrimaryColorProvider : () -> Int {
    /**
     * This returns a color resource ID, not a resolved color.
     */
    override fun invoke(): Int = R.color.drivingmode_primary
}
