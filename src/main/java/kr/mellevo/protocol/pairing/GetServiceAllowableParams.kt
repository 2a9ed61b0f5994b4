/*
 * Carries no fields, so its JSON, serialized and parcel forms hold no data; only the type itself
 * matters.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
class GetServiceAllowableParams : Parcelable
