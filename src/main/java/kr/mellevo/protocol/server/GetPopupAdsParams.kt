/*
 * A class with no properties that can be parceled and serialized through Moshi or
 * kotlinx.serialization, so every instance carries no data.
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
class GetPopupAdsParams(

) : Parcelable
