/*
 * Hands each emitted Boolean to the setVisible extension of the activity's delete view, toggling
 * that control.
 */
package app.discount.usebind

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class DeleteVisibilityBinder(private val activity: UseExtraDiscountActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.binding.delete.setVisible(p1)
    }
}
