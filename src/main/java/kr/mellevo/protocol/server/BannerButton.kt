/*
 * Holds a banner button's title and deep link, usable with Parcelable, kotlinx serialization and
 * Moshi, with its members kept from shrinking.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class BannerButton(
    val title: String,
    val deepLink: String
) : Parcelable
