/*
 * True for every bottom sheet state except FULL, for filtering state streams.
 */
package kr.mellevo.socarapp4.feature.drive

object NotFullStateFilter2 : (BottomSheetSmartKey.State) -> Boolean {
    override fun invoke(it: BottomSheetSmartKey.State) = it != BottomSheetSmartKey.State.FULL
}
