package kr.mellevo.socarapp4.feature.drive

import mellevo.Mellevo.R

/**
 * 운행 모드 파란색(drivingmode_blue040) 색상 리소스를 반환한다.
 */
private val DrivingModeBlueColorGetter: () -> Int
    get() {
        // Each read builds a new lambda; calling it yields the color resource id.
        return { R.color.drivingmode_blue040 }
    }
