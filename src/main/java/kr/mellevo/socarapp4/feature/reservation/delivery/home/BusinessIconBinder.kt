/*
 * Pushes the image URL, corporate name and tint colour of an optional profile into the toolbar's
 * business icon view, with the activity as context.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.graphics.Color
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.ProfileIconData

class BusinessIconBinder(private val activity: DeliveryHomeActivity) : (Optional<ProfileIconData>) -> Unit {
  override fun invoke(optional: Optional<ProfileIconData>) {
    // An empty optional passes null for all three values, and Color.parseColor throws
    // IllegalArgumentException on a malformed colour string.
    activity.binding.toolbar.businessIcon.setProfile(
      imageUrl = optional.getOrNull()?.personalImageUrl,
      businessName = optional.getOrNull()?.corpName,
      businessIconTintColor = optional.getOrNull()?.corpBackgroundColor?.let { Color.parseColor(it) },
      context = activity,
    )
  }
}
