/*
 * Holds a regulation information entry of three required strings, which the annotations make
 * parcelable and JSON-serializable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class CarRentalRegulationInformation(
  val title: String,
  val url: String,
  val description: String
) : Parcelable
