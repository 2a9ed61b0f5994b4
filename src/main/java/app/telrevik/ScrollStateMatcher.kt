/*
 * Matches only the SCROLL picker state; every other state gives false.
 */
package app.telrevik

import kr.mellevo.socarapp4.common.view.widget.DateTimePickerView

internal object ScrollStateMatcher : (DateTimePickerView.State) -> Boolean {

    override fun invoke(it: DateTimePickerView.State): Boolean {
        return it == DateTimePickerView.State.SCROLL
    }
}
