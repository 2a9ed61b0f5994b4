/*
 * Holds one car product filter entry that can be serialized with kotlinx.serialization, read and
 * written by a generated Moshi adapter, and passed between Android components as a Parcelable.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class CarProductFilter(
        val name: String,
        val type: FilterType = FilterType.values()[0],
        val id: String,
        val imagePath: StringValue? = null,
        val description: StringValue? = null
) : Parcelable
