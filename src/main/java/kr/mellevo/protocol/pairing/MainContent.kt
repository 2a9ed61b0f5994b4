/*
 * Holds one content entry (title, description, optional image, url) that can be converted by
 * Moshi, kotlinx.serialization and Android Parcel.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.ImageFileDTO
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class MainContent(
    val title: String,
    val description: String,
    val image: ImageFileDTO? = null,
    val url: String
) : Parcelable
