/*
 * Handles a Unit event by telling the filter activity's view model to clear its filtered car
 * classes.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

class ClearFilteredCarClassesAction(private val activity: FilterActivity) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.viewModel.clearFilteredCarClasses()
    }
}
