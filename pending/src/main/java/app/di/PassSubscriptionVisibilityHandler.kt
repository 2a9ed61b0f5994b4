package app.di

import app.dimension.DimensionUtils
import app.ui.extensions.setPaddingBottom
import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

class PassSubscriptionVisibilityHandler(private val activity: SettingsActivity) : Function1<Boolean, Unit> {
    override fun invoke(
        hidden: Boolean,
    ) {
        setVisible(activity.binding.buttonPassSubscriptionSetting, !hidden)
        activity.binding.buttonSnsLogin.apply snsLogin@{
            this@snsLogin.setDividerVisibility(!hidden)
            // When the pass button is hidden, the SNS button becomes the last row and takes the
            // tablet bottom margin.
            setPaddingBottom(this@snsLogin, if (hidden) SettingsActivity.tabletMarginPx else SettingsActivity.zeroMarginPx)
            // Border colour always copies the pass button's, while width and margins are copied
            // only when hidden.
            this@snsLogin.setBorderColor(activity.binding.buttonPassSubscriptionSetting.getBorderColor())
            // When visible, border width and margins drop to zero so the two buttons do not show a
            // doubled border.
            this@snsLogin.setBorderWidth(if (hidden) activity.binding.buttonPassSubscriptionSetting.getBorderWidth() else DimensionUtils.dpToPxF(0f))
            this@snsLogin.setBorderMarginStart(
                if (hidden) activity.binding.buttonPassSubscriptionSetting.getBorderMarginStart() else DimensionUtils.dpToPx(0f)
            )
            this@snsLogin.setBorderMarginTop(
                if (hidden) activity.binding.buttonPassSubscriptionSetting.getBorderMarginTop() else DimensionUtils.dpToPx(0f)
            )
            this@snsLogin.setBorderMarginEnd(
                if (hidden) activity.binding.buttonPassSubscriptionSetting.getBorderMarginEnd() else DimensionUtils.dpToPx(0f)
            )
        }
    }
}
