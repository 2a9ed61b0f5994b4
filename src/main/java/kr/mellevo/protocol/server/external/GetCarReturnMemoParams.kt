/*
 * Request parameters that name one car rental by its id, usable as a Parcelable, a Moshi JSON type
 * and a kotlinx-serialization type.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetCarReturnMemoParams(
    val carRentalId: String
) : Parcelable
