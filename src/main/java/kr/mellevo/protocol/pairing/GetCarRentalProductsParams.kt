/*
 * Holds the query for fetching car rental products: a required search radius with an optional
 * location, interval, page limit and continuation token, usable with Moshi, kotlinx.serialization
 * and Android parcels.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@kotlinx.parcelize.Parcelize
@kotlinx.serialization.Serializable
data class GetCarRentalProductsParams(
    val location: Location? = null,
    val radius: Int,
    val interval: Interval? = null,

    val limit: kr.mellevo.protocol.Int32Value? = null,
    val nextToken: kr.mellevo.protocol.StringValue? = null,
) : Parcelable
