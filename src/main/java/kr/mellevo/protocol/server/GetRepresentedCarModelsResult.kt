/*
 * Parcelable, serializable holder of a RepresentedCarModel list that defaults to empty, so
 * payloads lacking the field still decode.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
@KeepClassMembers
data class GetRepresentedCarModelsResult(
  val carModels: List<RepresentedCarModel> = emptyList()
) : Parcelable
