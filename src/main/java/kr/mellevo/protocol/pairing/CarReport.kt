/*
 * Holds the list of image files for a car report, empty by default, and can be parceled and
 * serialized with both Moshi and kotlinx.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.ImageFileDTO
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
data class CarReport(

  val images: List<ImageFileDTO> = listOf(),

) : Parcelable
