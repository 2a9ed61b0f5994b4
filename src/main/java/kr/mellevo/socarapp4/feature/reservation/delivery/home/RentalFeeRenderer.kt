/*
 * Shows the delivery price message in the home screen's rental fee area. This covers its HTML
 * text, a help icon when a link is present, and a background color that also tints the arrow. An
 * empty result clears the text, hides the help icon, keeps the click blocker visible and falls
 * back to grey.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.graphics.Color
import android.view.View
import app.device2.getColorCompat
import app.ui.extensions.setVisible
import app.uri.spanHtml
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.delivery.GetDeliveryPriceMessageResult
import mellevo.Mellevo.R

internal class RentalFeeRenderer(
    private val activity: DeliveryHomeActivity,
) : (Optional<GetDeliveryPriceMessageResult>) -> Unit {

    override fun invoke(result: Optional<GetDeliveryPriceMessageResult>) {
        // All view updates are deferred until the activity reports that its layout is ready.
        activity.runWhenLayoutReady {
            // An empty result becomes empty text through getOrEmpty before the HTML spanning.
            activity.binding.layoutMotion.textRentalFee.text = result.map { it.hypertext }.getOrEmpty().spanHtml()
            activity.binding.layoutMotion.imageRentalFeeHelp.setVisible(result.map { it.linkUrl }.isDefined)
            // The click blocker is hidden only when a help link is present.
            activity.binding.layoutMotion.appBarMotionLayout.getConstraintSet(R.id.end)?.setVisibility(
                R.id.view_rental_fee_click_blocker,
                result.map { it.linkUrl }.map { View.INVISIBLE }.getOrElse(View.VISIBLE),
            )
            // Color.parseColor throws IllegalArgumentException on a malformed backgroundRgb
            // string. The grey020 fallback applies only when the result itself is empty.
            val color = result.map { Color.parseColor(it.backgroundRgb) }.getOrElse { activity.getColorCompat(R.color.grey020) }
            activity.binding.layoutMotion.containerRentalFeeText.setBackgroundColor(color)
            activity.binding.layoutMotion.imageRentalFeeArrow.setColorFilter(color)
        }
    }
}
