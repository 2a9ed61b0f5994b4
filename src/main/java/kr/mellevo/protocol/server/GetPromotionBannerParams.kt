/*
 * Request parameter type with no properties, sent as an empty object in JSON or an empty Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable()
@Parcelize()
@JsonClass(generateAdapter = true)
@KeepClassMembers()
public class GetPromotionBannerParams(

) : Parcelable
