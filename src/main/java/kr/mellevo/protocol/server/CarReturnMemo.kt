package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.ImageFileDTO
import proguard.annotation.KeepClassMembers

/**
 * Only photos has a default, so a JSON object without "photos" yields an empty list while id,
 * carRentalId and memo stay required.
 */
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class CarReturnMemo(
    val id: String,
    val carRentalId: String,
    val photos: List<ImageFileDTO> = emptyList(),
    val memo: String,
) : Parcelable
