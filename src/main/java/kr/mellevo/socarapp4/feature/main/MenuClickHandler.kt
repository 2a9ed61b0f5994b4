/*
 * Forwards each menu click signal to the view model's onClickMenu.
 */
package kr.mellevo.socarapp4.feature.main

class MenuClickHandler(
    val activity: MainActivity
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.mainViewModel.onClickMenu()
    }
}
