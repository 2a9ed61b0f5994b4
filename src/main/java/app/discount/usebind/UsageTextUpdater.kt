/*
 * Writes the usage into the input field, keeping the cursor position, without touching
 * useForExtraCharge.
 */
package app.discount.usebind

import android.widget.TextView
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class UsageTextUpdater(private val activity: UseExtraDiscountActivity) : (Int) -> Unit {

    override operator fun invoke(usage: Int) {
        activity.binding.inputUsage.setTextKeepState(usage.toString(), TextView.BufferType.EDITABLE)
    }

}
