/*
 * Takes a flag saying whether the history is empty and shows either the empty-state container or
 * the payment list, never both.
 */
package kr.mellevo.socarapp4.feature.passport.history

import app.ui.extensions.setVisible

class EmptyHistoryVisibilityHandler(val activity: PassportPaymentHistoryActivity) : (Boolean) -> Unit {

    override operator fun invoke(it: Boolean) {
        with(activity.binding) {
            recyclerViewPaymentHistory.setVisible(!it)
            containerEmptyHistory.setVisible(it)
        }
    }
}
