/*
 * Applies an optional drawable and tint pair to the sheet's icon; an absent pair sets both to null
 * and hides the view.
 */
package app.withdrawal.di

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.register.withdrawal.WithdrawalBottomSheet

class IconBinder(
    private val fragment: WithdrawalBottomSheet
) : (Optional<Pair<Drawable, ColorStateList>>) -> Unit {
    override fun invoke(optional: Optional<Pair<Drawable, ColorStateList>>) {
        fragment.binding.icon.setImageDrawable(optional.map { it.first }.getOrNull())
        fragment.binding.icon.imageTintList = optional.map { it.second }.getOrNull()
        // Visibility is set last, so a shown icon already carries its new drawable and tint.
        fragment.binding.icon.setVisible(optional.isDefined())
    }
}
