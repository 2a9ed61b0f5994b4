/*
 * Reads the progress string from a drive log.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.feature.drive.DriveStatusViewModel.DriveCommonLog

object ProgressOf : Function1<DriveCommonLog, String> {
    override fun invoke(it: DriveCommonLog): String = it.progress
}
