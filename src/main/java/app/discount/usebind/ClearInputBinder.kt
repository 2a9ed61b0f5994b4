/*
 * On any emission, clears the usage input through setTextKeepState with an EDITABLE buffer, so its
 * text stays Editable.
 */
package app.discount.usebind

import android.widget.TextView
import app.uri.emptyString
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class ClearInputBinder(private val activity: UseExtraDiscountActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.binding.inputUsage.setTextKeepState(emptyString(), TextView.BufferType.EDITABLE)
    }
}
