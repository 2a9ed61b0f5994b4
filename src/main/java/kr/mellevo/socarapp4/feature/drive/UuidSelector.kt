/*
 * Selects the target UUID from a drive log for click analytics.
 */
package kr.mellevo.socarapp4.feature.drive

object UuidSelector : (DriveStatusViewModel.DriveCommonLog) -> String {

    override fun invoke(it: DriveStatusViewModel.DriveCommonLog) = it.uuid
}
