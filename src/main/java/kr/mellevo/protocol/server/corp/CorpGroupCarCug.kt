package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.CarCompact

import proguard.annotation.KeepClassMembers

/**
 * 기업 그룹 차량 CUG
 *
 * @property corpGroupId 기업 그룹 ID
 * @property carCugId 차량 CUG ID
 * @property car 차량 (없으면 null)
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class CorpGroupCarCug(
    @SerialName("corpGroupId") val corpGroupId: String,
    @SerialName("carCugId") val carCugId: String,
    @SerialName("car") val car: CarCompact? = null
) : Parcelable
