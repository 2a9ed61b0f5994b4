package kr.mellevo.socarapp4.feature.reservation.detail

import androidx.annotation.ColorInt

/**
 * The text a place row shows in place of its address, in the given color; a null text keeps the
 * address (written from the reservation location sheet's use).
 */
data class LocationProxy(val text: String?, @ColorInt val textColor: Int?)
