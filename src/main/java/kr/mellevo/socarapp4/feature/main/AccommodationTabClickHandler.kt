/*
 * On an accommodations tab click, it logs the click, calls selectMainMoveTab(false, true) and
 * pushes false to isMoveTabSelected.
 */
package kr.mellevo.socarapp4.feature.main

class AccommodationTabClickHandler(val activity: MainActivity) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        activity.mainViewModel.logTabClick("main_top_tap_accommodations")
        activity.selectMainMoveTab(false, true)
        activity.mainViewModel.isMoveTabSelected.onNext(false)
    }
}
