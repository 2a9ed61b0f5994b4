/*
 * Declares a parameter class with no properties, usable with Moshi, kotlinx.serialization and
 * parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
class GetEntireCarClassesParams : Parcelable
