/*
 * Parcelable, Moshi- and kotlinx-serializable parameters carrying one carRentalId string, which
 * has no default, so every instance needs one.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class GetPrevReturnMemoParams(
    val carRentalId: String
) : Parcelable
