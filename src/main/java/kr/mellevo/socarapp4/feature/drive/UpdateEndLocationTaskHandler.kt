/*
 * Scans the drive status list items and, for each main task about updating the end location, logs
 * a view event that says whether it is enabled.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.protocol.server.CarRentalTaskType

class UpdateEndLocationTaskHandler(
    val viewModel: DriveStatusViewModel,
) : (List<DriveStatusViewModel.ItemHolder>) -> Unit {
    override fun invoke(list: List<DriveStatusViewModel.ItemHolder>) {
        // Items that are not MainTask are skipped, and each matching task logs once, so duplicates
        // log more than once.
        list.asSequence().filterIsInstance<DriveStatusViewModel.ItemHolder.MainTask>().map { it.mainTask.taskType }.forEach {
            // UPDATE_END_LOCATION logs true, the disabled type logs false, and every other task
            // type is ignored.
            when (it) {
                CarRentalTaskType.UPDATE_END_LOCATION -> viewModel.logViewUpdateEndLocationTask(true)

                CarRentalTaskType.UPDATE_END_LOCATION_DISABLED -> viewModel.logViewUpdateEndLocationTask(false)

                else -> Unit
            }
        }
    }
}
