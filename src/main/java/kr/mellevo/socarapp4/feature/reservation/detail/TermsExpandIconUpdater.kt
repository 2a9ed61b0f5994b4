/*
 * Shows the terms container when expanded and hides it when collapsed. It also sets the chevron
 * icon to "less" when expanded and "more" when collapsed.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import mellevo.Mellevo.R
import app.ui.extensions.setVisible

internal class TermsExpandIconUpdater(private val holder: ReservationActivity.GuideViewHolder) : Function1<Boolean, Unit> {
    override fun invoke(isExpanded: Boolean) {
        holder.binding.termsContainer.setVisible(isExpanded)
        holder.binding.iconExpand.setImageResource(if (isExpanded) R.drawable.ic_18_chevron_less else R.drawable.ic_18_chevron_more)
    }
}
