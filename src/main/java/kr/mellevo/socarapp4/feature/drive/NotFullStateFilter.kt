/*
 * Returns true for every smart key bottom sheet state other than FULL.
 */
package kr.mellevo.socarapp4.feature.drive

object NotFullStateFilter : (BottomSheetSmartKey.State) -> Boolean {

    override fun invoke(it: BottomSheetSmartKey.State): Boolean {
        return it != BottomSheetSmartKey.State.FULL
    }
}
