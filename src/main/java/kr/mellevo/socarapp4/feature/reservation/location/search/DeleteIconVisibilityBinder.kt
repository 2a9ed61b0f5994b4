/*
 * Shows the search field's delete icon while the field has focus and hides it when focus leaves.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import app.ui.extensions.setVisible

class DeleteIconVisibilityBinder(private val activity: SearchLocationActivity) : (Boolean) -> Unit {

    override fun invoke(focused: Boolean) {
        activity.binding.searchLocationDeleteIcon.setVisible(focused)
    }

}
