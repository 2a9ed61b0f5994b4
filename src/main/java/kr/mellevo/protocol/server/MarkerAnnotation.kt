/*
 * Holds a marker's text and color, each an optional StringValue that defaults to null, and can be
 * carried as a Parcelable or through Moshi or kotlinx serialization.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.StringValue
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class MarkerAnnotation(
    val text: StringValue? = null,
    val color: StringValue? = null
) : Parcelable {
    companion object
}
