package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 오너 예약 생성 결과
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
class CreateOwnerReservationsResult : Parcelable
