/*
 * Builds a MoveToReportActivity event with its flag set to false, unwrapping the optional id with
 * getOrEmpty.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

private val MapToReportActivityFalse: (Optional<String>) -> DriveStatusViewModel.MoveToReportActivity = {
    DriveStatusViewModel.MoveToReportActivity(it.getOrEmpty(), false)
}
