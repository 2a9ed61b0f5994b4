/*
 * Holds an insurance option's description text and its URL, with Moshi, kotlinx.serialization and
 * Parcelable support driven by the annotations.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class AxaDriverInsuranceOption(
  val description: String,
  val descriptionUrl: String,
) : Parcelable
