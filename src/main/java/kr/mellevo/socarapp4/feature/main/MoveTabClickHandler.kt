/*
 * Forwards a move tab click to the view model's onClickMoveTab and ignores the Unit payload.
 */
package kr.mellevo.socarapp4.feature.main

class MoveTabClickHandler(val activity: MainActivity) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        activity.mainViewModel.onClickMoveTab()
    }
}
