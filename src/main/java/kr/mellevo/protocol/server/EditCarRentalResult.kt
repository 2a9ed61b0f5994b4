/*
 * Carries one integer field from the edit response, marked for Moshi adapter generation, kotlinx
 * serialization and Android parcel transfer.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@proguard.annotation.KeepClassMembers
@Serializable
@Parcelize
data class EditCarRentalResult(
    /** 추가 비용 */
    val totalAdditionalPrice: Int
) : Parcelable
