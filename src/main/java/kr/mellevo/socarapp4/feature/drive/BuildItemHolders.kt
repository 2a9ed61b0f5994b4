/*
 * Builds the ordered list of drive status items from the current rental: car info, time phase,
 * title message, main tasks, sub tasks, an optional cancel item and a detail item. A null rental
 * still gives the three header items and the detail item, with an empty message and no tasks.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.socarapp4.feature.drive.DriveStatusViewModel.ItemHolder

object BuildItemHolders : Function1<CurrentRentalData, List<ItemHolder>> {
    override fun invoke(rentalData: CurrentRentalData): List<ItemHolder> {
        val rental = rentalData.rental
        val rentSpec = run {
            val expr = RentSpecExpression.create(rental)
            ItemHolder.CarInfo(expr)
        }
        val timePhase = run {
            val expr = PhaseExpression.create(rental)
            ItemHolder.TimePhase(expr)
        }
        val message = run {
            val text = rental?.title.orEmpty()
            ItemHolder.Message(text)
        }
        val mainTasks = rental?.mainTasks.orEmpty()
            .map(TaskMainItemExpression.Companion::create)
            .mapIndexed { index, expr -> ItemHolder.MainTask(expr, index) }
        // Sub-task indices restart at 0, separate from the main-task indices.
        val subTasks = rental?.subTasks.orEmpty()
            .map(TaskSubItemExpression.Companion::create)
            .mapIndexed { index, expr -> ItemHolder.SubTask(expr, index) }
        // Cancel exists only while the state is READY; otherwise listOfNotNull drops the null.
        val cancel = when (rental?.carRental?.state) {
            CarRentalState.READY -> ItemHolder.Cancel(rental?.carRental?.id)

            else -> null
        }
        val detail = ItemHolder.Detail(
            rentalId = rental?.carRental?.id
        )
        // Example: two main tasks, one sub task and a READY rental give 3 + 2 + 1 + 1 + 1 = 8
        // items.
        return listOfNotNull(
            rentSpec,
            timePhase,
            message,
            *mainTasks.toTypedArray(),
            *subTasks.toTypedArray(),
            cancel,
            detail
        )
    }
}
