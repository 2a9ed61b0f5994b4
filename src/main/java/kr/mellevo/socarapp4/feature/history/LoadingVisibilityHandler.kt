/*
 * Shows the footer's loading indicator instead of its more-button label while the flag is true,
 * and the label when false.
 */
package kr.mellevo.socarapp4.feature.history

import app.ui.extensions.setVisible

class LoadingVisibilityHandler(
    private val owner: HistoryActivity.FooterViewHolder
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        owner.binding.moreButtonText.setVisible(!p1)
        owner.binding.moreButtonLoading.setVisible(p1)
    }
}
