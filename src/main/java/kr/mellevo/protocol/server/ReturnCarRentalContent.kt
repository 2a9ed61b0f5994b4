/*
 * Immutable content record with an image URL, title and description, plus an optional link that
 * defaults to null, usable as JSON through Moshi or kotlinx.serialization and as an Android
 * Parcelable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class ReturnCarRentalContent(
    /**
     * 이미지 URL
     */
    val imageUrl: String,
    /**
     * 제목
     */
    val title: String,
    /**
     * 설명
     */
    val description: String,
    /**
     * deeplink
     */
    val link: StringValue? = null,
) : Parcelable
