package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue

/**
 * @param interval 예약 변경할 시간.
 * @param carRentalId 예약 변경할 car rental id
 */
@JsonClass(generateAdapter = true)
@proguard.annotation.KeepClassMembers
@Serializable
@Parcelize
data class EditCarRentalParams(
    val interval: Interval? = null,
    val carRentalId: String,
    val billingId: StringValue? = null,
    val payAuthToken: StringValue? = null
) : Parcelable
