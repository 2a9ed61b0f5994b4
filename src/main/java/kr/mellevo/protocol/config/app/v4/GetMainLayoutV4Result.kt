/*
 * Response data holding a list of layout items, which defaults to empty when absent, and a
 * required uuid string.
 */
package kr.mellevo.protocol.config.app.v4

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class GetMainLayoutV4Result(
    val items: List<MainLayoutItemV4> = emptyList(),
    val uuid: String,
) : Parcelable
