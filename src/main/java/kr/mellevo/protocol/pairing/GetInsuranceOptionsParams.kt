/*
 * Wraps one optional itinerary, null by default, in a value that Moshi and kotlinx can serialize
 * and Android can parcel.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetInsuranceOptionsParams(
  val itinerary: Itinerary? = null
) : Parcelable
