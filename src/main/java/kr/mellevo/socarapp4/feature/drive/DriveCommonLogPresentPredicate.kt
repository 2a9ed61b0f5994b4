/*
 * Returns true only when the Optional drive common log holds a value, checked with isDefined.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

internal class DriveCommonLogPresentPredicate : (Optional<DriveStatusViewModel.DriveCommonLog>) -> Boolean {
    override fun invoke(t: Optional<DriveStatusViewModel.DriveCommonLog>) = t.isDefined()
}
