/*
 * Ignores the move-tab signal's contents; it selects the move tab on the activity, then pushes
 * true into the view model's isMoveTabSelected stream.
 */
package kr.mellevo.socarapp4.feature.main

internal class MoveTabSignalHandler(
    private val activity: MainActivity
) : (MainViewModel.MoveTabSignal) -> Unit {

    override fun invoke(signal: MainViewModel.MoveTabSignal) {

        with(activity) {
            selectMainMoveTab(true, true)
            mainViewModel.isMoveTabSelected.onNext(true)
        }
    }
}
