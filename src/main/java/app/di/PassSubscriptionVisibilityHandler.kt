/*
 * Shows or hides the pass subscription button and restyles the SNS login button to match. When
 * hidden is true, the SNS button drops its divider, gets tablet bottom padding and copies the
 * subscription button's border width and start, top and end margins; when false, it keeps its
 * divider, gets zero padding and those values become 0.
 */
package app.di

import app.dimension.DimensionUtils
import app.ui.extensions.setPaddingBottom
import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

class PassSubscriptionVisibilityHandler(private val activity: SettingsActivity) : Function1<Boolean, Unit> {
    override fun invoke(
        hidden: Boolean,
    ) {
        activity.binding.buttonPassSubscriptionSetting.setVisible(!hidden)
        activity.binding.buttonSnsLogin.apply snsLogin@{
            this@snsLogin.setDividerVisibility(!hidden)
            this@snsLogin.setPaddingBottom(if (hidden) SettingsActivity.tabletMarginPx else SettingsActivity.zeroMarginPx)
            // Border color is copied in both cases, so with the subscription button visible the
            // color stays but the width is 0 px.
            this@snsLogin.borderColor = activity.binding.buttonPassSubscriptionSetting.borderColor
            this@snsLogin.borderWidth = if (hidden) activity.binding.buttonPassSubscriptionSetting.borderWidth else DimensionUtils.dpToPxF(0f)
            this@snsLogin.borderMarginStart = if (hidden) activity.binding.buttonPassSubscriptionSetting.borderMarginStart else DimensionUtils.dpToPx(0f)
            this@snsLogin.borderMarginTop = if (hidden) activity.binding.buttonPassSubscriptionSetting.borderMarginTop else DimensionUtils.dpToPx(0f)
            this@snsLogin.borderMarginEnd = if (hidden) activity.binding.buttonPassSubscriptionSetting.borderMarginEnd else DimensionUtils.dpToPx(0f)
        }
    }
}
