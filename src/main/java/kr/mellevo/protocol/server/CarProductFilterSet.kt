/*
 * Holds a titled, typed group of car product filters that Moshi, kotlinx.serialization and
 * Parcelable can all carry; filters defaults to empty and descriptionUrl to null.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Parcelize
@KeepClassMembers
@Serializable
data class CarProductFilterSet(
    val title: String,
    val type: String,
    val filters: List<CarProductFilter> = emptyList(),
    val descriptionUrl: StringValue? = null,
) : Parcelable
