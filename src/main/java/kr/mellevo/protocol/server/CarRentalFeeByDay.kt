/*
 * Has the same three fields as CarRentalFee but is a distinct type: integer original and lowest
 * prices, and a string discount percent.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CarRentalFeeByDay(
    val originPrice: Int,
    val lowestPrice: Int,
    val discountPercent: String,
) : Parcelable
