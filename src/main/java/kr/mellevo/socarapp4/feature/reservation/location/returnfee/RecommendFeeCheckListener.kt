/*
 * Keeps the recommended and original return-fee options mutually exclusive: given whether the
 * recommended option is selected, it sets that option's checkbox and border, then gives the
 * original-fee checkbox and border the opposite state.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import style.setBorderColor
import android.content.res.ColorStateList
import app.device2.getColorStateListCompat
import mellevo.Mellevo.R

class RecommendFeeCheckListener(
    private val activity: ReturnFeeActivity,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Highlighted border for the selected option, basic border otherwise
        val colorProvider: (Boolean) -> ColorStateList = { isRed ->
            activity.context.getColorStateListCompat(if (isRed) R.color.navy030 else R.color.border_basic)!!
        }

        activity.binding.itemReturnRecommend.checkRecommendFee.isChecked = isChecked
        activity.binding.returnInfoBorder.setBorderColor(colorProvider.invoke(isChecked))

        // The value is inverted here, so passing true unchecks the original fee and gives it the
        // basic border color.
        activity.binding.itemReturnOriginFee.checkOriginFee.isChecked = !isChecked
        activity.binding.containerReturnOriginFee.setBorderColor(colorProvider.invoke(!isChecked))
    }
}
