/*
 * Carries car-list banners; the empty default lets a result built without banners hold an empty
 * list, never null.
 */
package kr.mellevo.protocol.server.marketing.ads

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize @Serializable @JsonClass(generateAdapter = true) @KeepClassMembers
data class GetCarListBannersResult(
    val banners: List<CarListBanner> = emptyList(),
) : Parcelable
