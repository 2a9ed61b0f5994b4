package runnable

import kr.mellevo.designsystem.selectionbutton.SelectionButtonHelper

/**
 * Posted by SelectionButtonHelper after a layout in which the selection icon is taller than a line:
 * pads the text view above and below once, so the icon fits and the text stays centred.
 */
internal class ScaledIconRunnable(
    private val iconHeight: Int,
    private val lineHeight: Int,
    private val index: Int,
    private val helper: SelectionButtonHelper,
) : Runnable {
    override fun run() {
        if (helper.hasInset) return
        val inset = (iconHeight - lineHeight + 1) / 2
        helper.inset = inset
        helper.hasInset = true
        helper.textView.run { setPaddingRelative(paddingStart, paddingTop + inset, paddingEnd, paddingBottom + inset) }
    }
}
