package app.withdrawal.di

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import app.device2.getColorStateListCompat
import app.device2.getDrawableCompat
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.register.withdrawal.BottomSheetWithdrawalViewModel
import kr.mellevo.socarapp4.feature.register.withdrawal.WithdrawalBottomSheet

class IconMapper(
    private val fragment: WithdrawalBottomSheet
) : (Optional<BottomSheetWithdrawalViewModel.Icon>) -> Optional<Pair<out Drawable, out ColorStateList>> {
    /**
     * An empty input stays empty; a defined icon also maps to empty when the fragment has no
     * context, since the let yields null.
     */
    override fun invoke(optional: Optional<BottomSheetWithdrawalViewModel.Icon>): Optional<Pair<out Drawable, out ColorStateList>> {
        // Without an attached context the icon maps to an empty value
        return optional.map {
            fragment.context?.let { context ->
                val drawable = context.getDrawableCompat(it.resourceId)
                val colorStateList = context.getColorStateListCompat(it.tintColor)
                // Pairs the drawable with its tint so both are applied together by the binder; a
                // missing resource maps to empty.
                if (drawable != null && colorStateList != null) drawable to colorStateList else null
            }
        }
    }
}
