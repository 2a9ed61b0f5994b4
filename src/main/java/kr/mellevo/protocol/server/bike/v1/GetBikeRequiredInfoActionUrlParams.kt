/*
 * Declares a type with no fields that can still go through a Parcel, and through JSON as an empty
 * object.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class GetBikeRequiredInfoActionUrlParams : Parcelable
