/*
 * Selects the reservation progress text from a drive log for analytics.
 */
package kr.mellevo.socarapp4.feature.drive

object ProgressSelector : (DriveStatusViewModel.DriveCommonLog) -> String {

    override fun invoke(it: DriveStatusViewModel.DriveCommonLog) = it.progress
}
