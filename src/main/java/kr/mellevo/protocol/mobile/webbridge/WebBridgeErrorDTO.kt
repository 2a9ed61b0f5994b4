/*
 * Error payload holding a code, a message and a string map, usable with Parcelable, Moshi and
 * kotlinx.serialization; code falls back to the enum's first constant and extra to an empty map.
 */
package kr.mellevo.protocol.mobile.webbridge

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(
    generateAdapter = true
)
@Serializable
@KeepClassMembers
data class WebBridgeErrorDTO(
    val code: WebBridgeErrorCode = WebBridgeErrorCode.values()[0],
    val message: String,
    val extra: Map<String, String> = emptyMap()
) : Parcelable {

    @Parcelize
    @JsonClass(
        generateAdapter = true
    )
    @Serializable
    @KeepClassMembers
    data class ExtraEntry(
        val key: String,
        val value: String
    ) : Parcelable
}
