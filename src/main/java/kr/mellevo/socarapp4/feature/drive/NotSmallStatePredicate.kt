/*
 * Returns true for every bottom sheet smart key state except SMALL.
 */
package kr.mellevo.socarapp4.feature.drive

object NotSmallStatePredicate : (BottomSheetSmartKey.State) -> Boolean {
    override fun invoke(state: BottomSheetSmartKey.State): Boolean {
        return state != BottomSheetSmartKey.State.SMALL
    }
}
