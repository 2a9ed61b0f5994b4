package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int64Value
import proguard.annotation.KeepClassMembers

/**
 * @property carRentalId 반납할 차량 대여 식별자
 * @property returnedAt 실제로 차량을 반납한 시간
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class ReturnCarRentalParams(

    val carRentalId: String,

    val returnedAt: Int64Value? = null,

) : Parcelable
