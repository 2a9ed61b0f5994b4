/*
 * Maps each fee type to a localized label from string resources, showing the unknown type under
 * the other-fee label. The when has no else branch, so adding a new constant fails compilation
 * until it is mapped here.
 */
package kr.mellevo.protocol

import android.content.Context
import mellevo.Mellevo.R

fun RentalPriceType.toTypeString(context: Context): String {
    val id = when (this) {
        RentalPriceType.UNKNOWN_PRICE_TYPE -> R.string.other_fee_paymentinfo
        RentalPriceType.RENTAL_FEE -> R.string.rental_fee
        RentalPriceType.DELIVERY_FEE -> R.string.delivery_fee
        RentalPriceType.RETURN_FEE -> R.string.return_another_place_fee
        RentalPriceType.INSURANCE_FEE -> R.string.protection_fee
        RentalPriceType.HIPASS -> R.string.hipass_fee_paymentinfo
        RentalPriceType.DRIVING_FEE -> R.string.drive_fee
    }

    return context.getString(id)
}
