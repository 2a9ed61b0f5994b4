/*
 * Shows a profile tooltip whose text depends on whether a switch guide is wanted and on the
 * business profile type, and can host itself in a popup. The start and end margins on the text
 * shift it horizontally inside the full-width popup that show places at the top of the anchor's
 * window.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.ui.extensions.setLayoutMarginEnd
import app.ui.extensions.setLayoutMarginStart
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.TooltipProfileBinding

class ProfileTooltipView : DesignConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    )

    /**
     * Property initializers run in each secondary constructor after the super call, so the layout
     * is inflated and attached before any setter can be used.
     */
    private val binding = TooltipProfileBinding.inflate(LayoutInflater.from(context), this, true)

    fun setEndMargin(margin: Int) {
        binding.textTooltip.setLayoutMarginEnd(margin)
    }

    fun setStartMargin(margin: Int) {
        binding.textTooltip.setLayoutMarginStart(margin)
    }

    /**
     * Without the switch guide the type is ignored and the following-profile tooltip text is
     * shown. With it, CORPORATION gets guide2 and any other type, null included, gets guide1.
     */
    fun setType(type: BusinessProfile.Type?, showSwitchGuide: Boolean) {
        binding.textTooltip.text = if (!showSwitchGuide) {
            context.getString(R.string.map_following_ktx_profile_tooltip)
        } else if (type == BusinessProfile.Type.CORPORATION) {
            context.getString(R.string.main_businessprofile_switch_guide2)
        } else {
            context.getString(R.string.main_businessprofile_switch_guide1)
        }
    }

    /** Shows this tooltip in a popup at the top of [anchor]'s window; the caller dismisses it. */
    fun show(anchor: View): PopupWindow =
        PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { showAtLocation(anchor, Gravity.TOP, 0, 0) }
}
