package kr.mellevo.socarapp4.feature.drive

import mellevo.Mellevo.R

/**
 * 운행 모드 파란색(drivingmode_blue040) 색상 리소스를 반환한다.
 */
private val DrivingModeBlueColorSupplier: () -> Int = {
    R.color.drivingmode_blue040
}
