/*
 * Refreshes the drive status view model on every call; the optional string argument is ignored.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

class RefreshOnOptionalHandler(
    private val activity: DriveStatusActivity
) : (Optional<String>) -> Unit {

    override fun invoke(optional: Optional<String>) {
        activity.viewModel.refresh()
    }
}
