/*
 * Turns a rental use type into its localized filter label from string resources;
 * UNKNOWN_CAR_RENTAL_USE_TYPE falls to else and resolves to the empty_string resource instead of
 * failing.
 */
@file:JvmName("CarRentalUseTypeKt")

package kr.mellevo.protocol.server

import android.content.Context
import mellevo.Mellevo.R

fun CarRentalUseType.toTypeString(context: Context): String {
    return context.getString(
        when (this) {
            CarRentalUseType.NORMAL -> R.string.use_history_filter_tag_general
            CarRentalUseType.BUSINESS -> R.string.use_history_filter_tag_personalbusiness
            CarRentalUseType.CORP_BUSINESS -> R.string.use_history_filter_tag_businessprofile
            else -> R.string.empty_string
        }
    )
}
