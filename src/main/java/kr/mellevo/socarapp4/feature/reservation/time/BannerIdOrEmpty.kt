/*
 * Gives the id of the banner data held by the Optional, or an empty string when the Optional is
 * empty.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional

internal class BannerIdOrEmpty : (Optional<DateTimePickerViewModel.BannerData>) -> String by { it.getOrNull()?.id ?: "" }
