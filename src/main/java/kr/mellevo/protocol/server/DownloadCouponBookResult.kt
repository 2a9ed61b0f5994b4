/*
 * Carries the outcome of a coupon book download, a required success flag plus an optional message,
 * and can be passed as a Parcel, through kotlinx serialization or through Moshi.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class DownloadCouponBookResult(
    val result: Boolean,
    val message: StringValue? = null
) : Parcelable
