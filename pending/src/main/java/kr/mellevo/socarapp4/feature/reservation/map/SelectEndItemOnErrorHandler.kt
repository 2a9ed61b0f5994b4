/*
 * On any error, tells the view model that no end item is selected.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class SelectEndItemOnErrorHandler(private val viewModel: ReturnMapViewModel): (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        return viewModel.onSelectEndItem(null, false)
    }
}
