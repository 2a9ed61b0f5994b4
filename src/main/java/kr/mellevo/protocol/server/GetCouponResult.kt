/*
 * Carries a required Boolean result and an optional StringValue message that defaults to null, for
 * kotlinx.serialization, Moshi and Android parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers
import kr.mellevo.protocol.StringValue

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class GetCouponResult(
    val result: Boolean,
    val message: StringValue? = null,
) : Parcelable
