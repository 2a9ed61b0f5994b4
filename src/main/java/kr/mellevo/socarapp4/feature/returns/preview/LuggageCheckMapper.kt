/*
 * Maps any Unit emission to the LUGGAGE check item, whatever the input.
 */
package kr.mellevo.socarapp4.feature.returns.preview

object LuggageCheckMapper : (Unit) -> ReturnPreviewViewModel.CheckItem {
    override fun invoke(it: Unit): ReturnPreviewViewModel.CheckItem = ReturnPreviewViewModel.CheckItem.LUGGAGE
}
