/*
 * Response data for an end-location price update: an integer price with an optional discount,
 * usable as JSON, with kotlinx serialization or as a Parcelable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetUpdateEndLocationPriceResult(
    val price: Int,
    val discount: GetOnewayPriceV2Result.Discount? = null,
) : Parcelable
