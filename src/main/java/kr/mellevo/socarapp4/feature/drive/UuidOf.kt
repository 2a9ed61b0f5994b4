/*
 * Reads the uuid string from a drive log.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.feature.drive.DriveStatusViewModel.DriveCommonLog

object UuidOf : Function1<DriveCommonLog, String> {
    override fun invoke(it: DriveCommonLog): String = it.uuid
}
