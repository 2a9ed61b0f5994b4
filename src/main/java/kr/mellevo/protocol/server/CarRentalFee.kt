/*
 * Holds a rental fee's original and lowest prices as integers and its discount percent as a
 * string; it can be parcelled or converted to and from JSON.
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
data class CarRentalFee(
    val originPrice: Int,
    val lowestPrice: Int,
    val discountPercent: String,
) : Parcelable
