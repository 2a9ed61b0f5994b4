package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Location

import proguard.annotation.KeepClassMembers

/**
 * 반납 시 차의 위치 정보를 전송한다.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
public data class ReportCarReturnLocationParams(

    public val carRentalId: String,

    public val location: Location? = null
) : Parcelable
