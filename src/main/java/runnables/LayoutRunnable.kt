package runnables

import kr.mellevo.designsystem.selectionbutton.SelectionButtonDelegate

/**
 * Posted by SelectionButtonDelegate after a layout in which the selection icon is taller than a
 * line: pads the radio button above and below once, so the icon fits and the text stays centred.
 */
internal class LayoutRunnable(
    private val iconHeight: Int,
    private val lineHeight: Int,
    private val index: Int,
    private val delegate: SelectionButtonDelegate,
) : Runnable {
    override fun run() {
        if (delegate.usePadding) return
        val inset = (iconHeight - lineHeight + 1) / 2
        delegate.verticalInset = inset
        delegate.usePadding = true
        delegate.view.run { setPaddingRelative(paddingStart, paddingTop + inset, paddingEnd, paddingBottom + inset) }
    }
}
