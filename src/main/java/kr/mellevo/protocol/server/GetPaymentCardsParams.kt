/*
 * Request parameters for fetching payment cards, carrying one optional business-profile flag. The
 * class can be read and written as JSON and passed as a Parcelable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kr.mellevo.protocol.BoolValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
public data class GetPaymentCardsParams(
    val useBusinessProfile: BoolValue? = null
) : Parcelable
