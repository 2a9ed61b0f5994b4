/*
 * Hides the header divider when the flag is true and shows it when false.
 */
package kr.mellevo.socarapp4.feature.history

import app.ui.extensions.setVisible

class HeaderDividerVisibilityHandler(private val owner: HistoryActivity.HeaderViewHolder) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        owner.binding.headerDivider.setVisible(!p1)
    }
}
