/*
 * Passes each move-tab selection value to the activity, always with false as the second flag.
 */
package kr.mellevo.socarapp4.feature.main

class MoveTabSelectionConsumer(val activity: MainActivity) : Function1<Boolean, Unit> {

    override fun invoke(selected: Boolean) {
        activity.selectMainMoveTab(selected, false)
    }
}
