/*
 * Holds a one-way price with an optional discount, readable through Moshi or kotlinx
 * serialization, and passable between Android components as a Parcelable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetOnewayPriceV2Result (

    val price: Int,

    val discount: Discount? = null
) : Parcelable {
    /**
     * Describes a discount on the price; when type is absent it takes the first constant of
     * OnewayPriceDiscountType.
     */
    @JsonClass(generateAdapter = true)
    @Serializable
    @KeepClassMembers
    @Parcelize
    data class Discount (
        val originPrice: Int,

        val type: OnewayPriceDiscountType = OnewayPriceDiscountType.values()[0],

        val message: String
    ) : Parcelable
}
